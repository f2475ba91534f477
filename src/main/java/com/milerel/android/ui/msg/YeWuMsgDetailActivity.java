/*
 * Shows one business notice from the title, content and time extras put on its starting intent,
 * with no network call. The time row is hidden when no time was passed; otherwise the value is
 * reformatted for display.
 */
package com.milerel.android.ui.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.pelnemex.baselib.util.DateUtil;

/**
 * 业务通知详情
 */
public class YeWuMsgDetailActivity extends BaseActivity {

    @BindView(R.id.tv_titlestr)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yewu_msg_detail);
        ButterKnife.bind(this);
        setTitle("通知详情");

        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String time = getIntent().getStringExtra("time");

        mTvTitle.setText(title);
        mTvContent.setText(content);
        // A missing or empty time extra hides the row instead of going to the date formatter; any
        // other value is shown as year-month-day hour:minute.
        if(time==null||"".equals(time)) {
            mTvTime.setVisibility(View.GONE);
        }else{
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setText(DateUtil.convertStandardFormat(time,"yyyy-MM-dd HH:mm"));
        }
    }
}
