/*
 * Holds the behaviour every screen shares. Each activity registers with AppManager in onCreate and
 * calls it again in onDestroy, and setContentView wires an optional back button. A single lazily
 * built progress dialog is shown and closed through showProgress and closeProgress, which
 * presenters also reach through their view.
 */
package com.milerel.android.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.milerel.android.R;
import com.pelnemex.baselib.util.AppManager;

/**
 * Base of every screen: the title bar (tv_title, iv_back), the shared progress dialog and the
 * registration with AppManager.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only this layout-id overload wires iv_back; layouts without that view are left alone.
        super.setContentView(layoutResID);
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Writes the custom title bar only; the system title set by Activity.setTitle is not changed.
     */
    public void setTitle(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showProgress() {
        // Showing a dialog on a finishing or destroyed window fails, so the call is skipped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mProgress == null) {
            mProgress = new ProgressDialog(this);
            mProgress.setMessage("加载中...");
        }
        if (!mProgress.isShowing()) {
            mProgress.show();
        }
    }

    public void closeProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing before super.onDestroy keeps the dialog from outliving its window.
        closeProgress();
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
