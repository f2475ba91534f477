package com.milerel.android.ui.msg;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.MsgDetailBean;

/**
 * Shows one announcement, identified by the "announcementId" extra.
 */
public class SystemMsgDetailActivity extends BaseActivity implements SystemMsgDetailMvpView{
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_standard)
    TextView tv_standard;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String announcementId;
    private SystemMsgDetailPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg_detail);
        ButterKnife.bind(this);
        setTitle("消息详情");
        mPresenter = new SystemMsgDetailPresenter();
        mPresenter.attachView(this);
        initView();
    }

    private void initView() {
        Bundle b = this.getIntent().getExtras();
        // With no extras, announcementId stays null and getDetail is still called with null.
        if(b!=null){
            announcementId=b.getString("announcementId");
        }
        mPresenter.getDetail(announcementId);
    }

    @Override
    public void showDetail(MsgDetailBean msgDetailBean) {
        // A null field from the bean shows as empty text.
        tv_time.setText(msgDetailBean.publishTime);
        tv_title.setText(msgDetailBean.announcementTitle);
        tv_standard.setText(msgDetailBean.announcementContent);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
