/*
 * Binds the time, title, voice icons, duration and record bar of one call-record row to a
 * ContactOwnerRecAdapter.ViewHolder, and nulls them again on unbind. Each binding is tied to the
 * single row view given as source.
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

public class ContactOwnerRecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactOwnerRecAdapter.ViewHolder target;

  @UiThread
  public ContactOwnerRecAdapter$ViewHolder_ViewBinding(ContactOwnerRecAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, naming the quoted field in
    // its message, so the row layout must provide all six ids.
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
    ContactOwnerRecAdapter.ViewHolder target = this.target;
    // Because target is set to null on the first unbind, calling unbind again throws here.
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
