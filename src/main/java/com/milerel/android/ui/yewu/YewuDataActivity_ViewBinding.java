/*
 * Binds YewuDataActivity's radio group and its two buttons to the activity's fields by view id,
 * and clears the fields again on unbind. A binding instance serves one activity and can be unbound
 * once.
 */
package com.milerel.android.ui.yewu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class YewuDataActivity_ViewBinding implements Unbinder {
  private YewuDataActivity target;

  @UiThread
  public YewuDataActivity_ViewBinding(YewuDataActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YewuDataActivity_ViewBinding(YewuDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    target.rb_yewu = Utils.findRequiredViewAsType(source, R.id.rb_yewu, "field 'rb_yewu'", RadioButton.class);
    target.rb_ziyuan = Utils.findRequiredViewAsType(source, R.id.rb_ziyuan, "field 'rb_ziyuan'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YewuDataActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_group = null;
    target.rb_yewu = null;
    target.rb_ziyuan = null;
  }
}
