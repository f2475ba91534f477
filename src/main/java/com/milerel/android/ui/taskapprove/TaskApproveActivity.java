package com.milerel.android.ui.taskapprove;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.PermissionCode;
import com.milerel.android.model.TaskUnreadBean;
import com.milerel.android.test.DataSynEvent;
import com.milerel.android.util.DialogUtil;
import com.milerel.android.util.UserPermissionUtil;
import com.pelnemex.baselib.util.Tips;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class TaskApproveActivity extends BaseActivity implements TaskApproveMvpView  {

    @BindView(R.id.ll_hourseCirculate)
    LinearLayout ll_hourseCirculate;
    @BindView(R.id.ll_accountFreeze)
    LinearLayout ll_accountFreeze;
    @BindView(R.id.iv_hourse)
    ImageView iv_hourse;
    @BindView(R.id.iv_account)
    ImageView iv_account;


    private TaskApprovePresenter mPresenter;
    private QBadgeView mAccountBadge;
    private QBadgeView mHourseBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taskapprove);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        setTitle("任务审批");

        mPresenter = new TaskApprovePresenter();
        mPresenter.attachView(this);

        initView();

    }

    private void initView() {

        MobclickAgent.onEvent(TaskApproveActivity.this, "entering_the_task_approval_page");
        mPresenter.getTaskNum();

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent event) {
        Log.e("hhahhhhdhsh","event---->");
        mPresenter.getTaskNum();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }



    @OnClick({R.id.lin_other, R.id.ll_accountFreeze, R.id.ll_hourseCirculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_other:
                //其他审批
                DialogUtil.showOtherDialog(TaskApproveActivity.this);

                break;
            case R.id.ll_accountFreeze://冻结
                if (!UserPermissionUtil.isAllow(PermissionCode.PERMISSION_ACCOUNT_STOP)) {
                    Tips.tipShort(TaskApproveActivity.this, "没有权限");
                    return;
                }
                //友盟
                MobclickAgent.onEvent(TaskApproveActivity.this, "click_account_freeze_processing");

                Intent intent  = new Intent(TaskApproveActivity.this,TaskApproveListActivity.class);
                intent.putExtra("from","from_account");
                startActivity(intent);

                break;
            case R.id.ll_hourseCirculate://房源流转审核
                if (!UserPermissionUtil.isAllow(PermissionCode.PERMISSION_HOURSE_CIRCULATION)) {
                    Tips.tipShort(TaskApproveActivity.this, "没有权限");
                    return;
                }
                //友盟
                MobclickAgent.onEvent(TaskApproveActivity.this, "clicking_housing_circulation");

                Intent intent0  = new Intent(TaskApproveActivity.this,TaskApproveListActivity.class);
                intent0.putExtra("from","from_hourse");
                startActivity(intent0);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showTaskNum(TaskUnreadBean entry) {
        if(entry==null){
           return;
        }
        if (mAccountBadge == null) {
            mAccountBadge = new QBadgeView(TaskApproveActivity.this);
            mAccountBadge.bindTarget(iv_account);
        }
        mAccountBadge.setBadgeNumber(entry.freezeCount);

        if (mHourseBadge == null) {
            mHourseBadge = new QBadgeView(TaskApproveActivity.this);
            mHourseBadge.bindTarget(iv_hourse);
        }
        mHourseBadge.setBadgeNumber(entry.hcnumber);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return TaskApproveActivity.this;
    }

}
