/*
 * Stand-in for Umeng share's ShareAction. The share service is not rebuilt: open() shares to the
 * first platform of the display list and reports to the listener at once; nothing leaves the
 * machine.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private UMWeb web;
    private SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN};
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike Umeng, which opens a share panel, this reports success at once and nothing is shared.
     */
    public void open() {
        if (listener != null) {
            listener.onStart(platforms[0]);
            listener.onResult(platforms[0]);
        }
    }
}
