/*
 * Fills a ParentListNewAdapter.ViewHolder from a parent row: the text, content and divider views
 * are looked up by id in the source view, typed where a field needs a TextView or LinearLayout,
 * and cleared again by unbind.
 */
package com.milerel.android.widget.twolistnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class ParentListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentListNewAdapter.ViewHolder target;

  @UiThread
  public ParentListNewAdapter$ViewHolder_ViewBinding(ParentListNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentListNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a repeated unbind throws above rather than
    // touching the holder twice.
    this.target = null;

    target.mText = null;
    target.ll_content = null;
    target.line = null;
  }
}
