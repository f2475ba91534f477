/*
 * Stand-in for Umeng share's WXCallbackActivity: the screen WeChat calls back into after a share.
 * No share goes through WeChat here (the ShareAction stand-in reports to its listener itself), so
 * it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
