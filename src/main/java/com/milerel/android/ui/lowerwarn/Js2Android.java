/*
 * Bridge object for a WebView's JavaScript: calling jump2Record opens LowerRecordActivity for the
 * shop id given at construction, passed as the officeid extra.
 */
package com.milerel.android.ui.lowerwarn;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.milerel.android.ui.agent.LowerRecordActivity;

public class Js2Android {

    private Context mContext;
    private String  mShopId;

    public Js2Android(Context context, String shopId) {
        this.mContext = context;
        this.mShopId = shopId;
    }

    @JavascriptInterface
    public void jump2Record() {
        Intent intent = new Intent(mContext, LowerRecordActivity.class);
        intent.putExtra("officeid", mShopId);
        mContext.startActivity(intent);
    }
}
