package com.milerel.android.ui.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.pelnemex.baselib.util.Tips;
import com.umeng.analytics.MobclickAgent;

/**
 * Feedback screen. The app has no feedback endpoint, so the text goes out the way the app already
 * reports what users do: as an analytics event.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle("意见反馈");

        final EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only whitespace count as empty, so it is refused with
                // the prompt.
                String content = etFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Tips.tipShort(FeedbackActivity.this, "请输入您的意见");
                    return;
                }
                // The text goes out as the event's label. Nothing here waits for delivery, so
                // success is reported and the screen closes straight after the call.
                MobclickAgent.onEvent(FeedbackActivity.this, "feedback", content);
                Tips.tipShort(FeedbackActivity.this, "提交成功");
                finish();
            }
        });
    }
}
