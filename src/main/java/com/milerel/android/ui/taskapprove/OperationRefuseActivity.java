package com.milerel.android.ui.taskapprove;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.TaskHourseDetail;
import com.milerel.android.test.DataSynEvent;
import com.pelnemex.baselib.util.Tips;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class OperationRefuseActivity extends BaseActivity implements TaskHourseDetailMvpView {
    @BindView(R.id.et_feedback)
    EditText et_feedback;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_nums)
    TextView tv_nums;


    private TaskHourseDetailPresenter mPresenter;
    private String approvaid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_refuse);
        ButterKnife.bind(this);
        setTitle("审批拒绝");

        mPresenter = new TaskHourseDetailPresenter();
        mPresenter.attachView(this);

        initView();

    }

    private void initView() {
        approvaid = getIntent().getStringExtra("approvaid");

        et_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nums = s.toString();
                tv_nums.setText(nums.length()+"/500字");
            }
        });

    }


    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_confirm:

                if(TextUtils.isEmpty(et_feedback.getText().toString())){
                    Tips.tipShort(OperationRefuseActivity.this, "请填写说明");
                    return ;
                }


                mPresenter.operationRefuse(approvaid, et_feedback.getText().toString());

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void showHourseDetail(TaskHourseDetail entry) {

    }

    @Override
    public void operationSuccess() {
        //友盟
        MobclickAgent.onEvent(OperationRefuseActivity.this, "refuse");

        EventBus.getDefault().post(new DataSynEvent());

        Tips.tipShort(OperationRefuseActivity.this,"提交成功");
        if(TaskApproveListActivity.taskApproveListActivity!=null){
            TaskApproveListActivity.taskApproveListActivity.finish();
        }
        if(TaskHourseDetailActivity.taskHourseDetailActivity!=null){
            TaskHourseDetailActivity.taskHourseDetailActivity.finish();

        }

        finish();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return OperationRefuseActivity.this;
    }
}
