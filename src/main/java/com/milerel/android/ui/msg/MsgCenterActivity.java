/*
 * Shows the message centre's three entries, each with an unread marker. A presenter is attached in
 * onCreate and detached in onDestroy, and each onResume asks it for counts. Its showNums callback
 * sets the announcement and in-app markers from the returned list, then requests the
 * business-notice count separately. The showYewuNums callback then sets the last marker.
 */
package com.milerel.android.ui.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.MsgCenterBean;
import com.milerel.android.util.ListUtil;

import java.util.List;

/**
 * 消息中心：业务通知、站内消息、系统公告三类入口，各带未读标记
 */
public class MsgCenterActivity extends BaseActivity implements MsgCenterMvpView {
    @BindView(R.id.ll_yewuMsg)
    LinearLayout ll_yewuMsg;
    @BindView(R.id.ll_appMsg)
    LinearLayout ll_appMsg;
    @BindView(R.id.ll_systemMsg)
    LinearLayout ll_systemMsg;
    @BindView(R.id.iv_yewuMsg)
    ImageView iv_yewuMsg;
    @BindView(R.id.iv_appMsg)
    ImageView iv_appMsg;
    @BindView(R.id.iv_sysMsg)
    ImageView iv_sysMsg;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    /**
     * Created in onCreate, so onResume, which runs after it, can always use it.
     */
    private MsgCenterPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center);
        ButterKnife.bind(this);
        setTitle("消息中心");
        mPresenter = new MsgCenterPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //返回时刷新未读标记
        mPresenter.getNums(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @OnClick({R.id.ll_yewuMsg, R.id.ll_appMsg, R.id.ll_systemMsg})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this method, so no default branch is needed.
        switch (view.getId()) {
            case R.id.ll_yewuMsg://业务通知
                startActivity(YewuMsgActivity.class);
                break;
            case R.id.ll_appMsg://站内消息
                startActivity(AppMsgActivity.class);
                break;
            case R.id.ll_systemMsg://系统公告
                startActivity(SystemMsgActivity.class);
                break;
        }
    }

    @Override
    public void showNums(boolean showProgress, List<MsgCenterBean> datas) {
        //分类0：系统公告，分类1：站内消息
        showMark(iv_sysMsg, ListUtil.getUnReadNumByType(datas, 0));
        showMark(iv_appMsg, ListUtil.getUnReadNumByType(datas, 1));
        //业务通知的数量另取，其请求结束时关闭进度框
        mPresenter.getYewuNum(showProgress);
    }

    @Override
    public void showYewuNums(int count) {
        showMark(iv_yewuMsg, count);
    }

    private void showMark(ImageView mark, int count) {
        // A count of 3 shows the marker, and 0 or a negative count hides it. GONE is used rather
        // than INVISIBLE so the hidden marker also gives up its space.
        mark.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Lets the presenter reach this screen as a BaseActivity.
        return this;
    }
}
