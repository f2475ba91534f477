/*
 * Connects a ChildListNewAdapter.ViewHolder to its row: the constructor finds the text, content
 * and divider views by id inside the source row and stores them in the holder's fields, and unbind
 * nulls those fields again.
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

public class ChildListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildListNewAdapter.ViewHolder target;

  @UiThread
  public ChildListNewAdapter$ViewHolder_ViewBinding(ChildListNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildListNewAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.ll_content = null;
    target.line = null;
  }
}
