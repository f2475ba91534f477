/*
 * Wires the six view fields of CustomerCallAdapter.ViewHolder to views under a source row and
 * clears them again. The constructor resolves each id with Utils.findRequiredViewAsType, which
 * throws with the quoted field name when the id is absent or the view has another type, so a
 * layout change breaks at bind time rather than at first use.
 */
package com.milerel.android.ui.record.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

import pl.droidsonroids.gif.GifImageView;

public class CustomerCallAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private CustomerCallAdapter.ViewHolder target;

  @UiThread
  public CustomerCallAdapter$ViewHolder_ViewBinding(CustomerCallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    target.mGifVoice = Utils.findRequiredViewAsType(source, R.id.gif_voice, "field 'mGifVoice'", GifImageView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mLlRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerCallAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvTitle = null;
    target.mIvVoice = null;
    target.mGifVoice = null;
    target.mTvDuration = null;
    target.mLlRecord = null;
  }
}
