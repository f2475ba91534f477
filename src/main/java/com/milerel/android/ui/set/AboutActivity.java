/*
 * Sets the About screen's title and fills its version text with the prefix 版本 followed by the
 * version name that ApplicationUtil.getVerName reports for this app.
 */
package com.milerel.android.ui.set;

import android.os.Bundle;
import android.widget.TextView;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.pelnemex.baselib.util.ApplicationUtil;

/**
 * About screen: the app's name and its version name.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle("关于我们");

        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText("版本 " + ApplicationUtil.getVerName(this));
    }
}
