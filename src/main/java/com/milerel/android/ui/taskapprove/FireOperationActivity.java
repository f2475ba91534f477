/*
 * Shows a departure-handling form for one account and approval and submits the chosen leave date
 * and reason. onCreate binds the views, attaches the presenter and calls initView, which reads the
 * two ids from the intent, hides the form and asks the presenter for the detail. showDetail
 * reveals the form once a non-null bean arrives. The submit click checks both inputs and passes
 * them to the presenter with the same two ids, and submitSuccess finishes this screen and the task
 * list screen.
 */
package com.milerel.android.ui.taskapprove;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.FireOperationBean;
import com.milerel.android.test.DataSynEvent;
import com.pelnemex.baselib.util.Tips;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 离职处理
 */
public class FireOperationActivity extends BaseActivity implements FireOperationMvpView {

    /**
     * Created and attached in onCreate before initView runs, because getDetail's callbacks reach
     * back to this view, and detached again in onDestroy.
     */
    private FireOperationPresenter mPresenter;

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_fireDate)
    TextView tv_fireDate;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.et_feedback)
    EditText et_feedback;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Read from the intent extras in initView and sent unchanged in both the detail and the submit
     * request; either is null if its extra is absent.
     */
    private String accountid;
    private String approvaid;

    /**
     * Holds the last non-null detail passed to showDetail.
     */
    private FireOperationBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_operation);
        ButterKnife.bind(this);
        setTitle("离职处理");
        mPresenter = new FireOperationPresenter();
        mPresenter.attachView(this);
        initView();
    }

    private void initView() {
        accountid = getIntent().getStringExtra("accountid");
        approvaid = getIntent().getStringExtra("approvaid");

        // The form stays hidden until showDetail gets a non-null bean, so a failed request or null
        // data leaves it hidden.
        ll_parent.setVisibility(View.GONE);
        mPresenter.getDetail(accountid, approvaid);

        et_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String allTitle = s.toString();
                int feedTitleLength = allTitle.length();
                // Only displays the current length against 100 and does not cut input, so typing
                // 12 characters shows "12/100字".
                tv_nums.setText(feedTitleLength + "/100字");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        mPresenter.detachView();
    }

    @OnClick({R.id.tv_fireDate, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fireDate:
                chooseDate();
                break;
            case R.id.btn_submit:
                // Checks run date first, then reason, and each failure shows a tip and returns
                // without a request. TextUtils.isEmpty only tests for zero length, so a reason
                // made only of spaces passes.
                String date = tv_fireDate.getText().toString();
                String reason = et_feedback.getText().toString();
                if (TextUtils.isEmpty(date)) {
                    Tips.tipShort(this, "请选择离职日期");
                    return;
                }
                if (TextUtils.isEmpty(reason)) {
                    Tips.tipShort(this, "请填写离职原因");
                    return;
                }
                mPresenter.submit(accountid, reason, date, approvaid);
                break;
        }
    }

    private void chooseDate() {
        // The picker shows only the year, month and day wheels, with hours, minutes and seconds
        // turned off, and the chosen date is written back into the date field.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats as four-digit year, two-digit month and two-digit day joined by dashes,
                // and this text is sent as the leave date on submit.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                tv_fireDate.setText(dateFormat.format(date));
            }
        })
                .isCenterLabel(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    @Override
    public void showDetail(FireOperationBean mBean) {
        // A null bean leaves both the stored bean and the hidden form unchanged.
        if (mBean == null) {
            return;
        }
        this.mBean = mBean;
        ll_parent.setVisibility(View.VISIBLE);
    }

    @Override
    public void submitSuccess() {
        // Records an analytics event, posts a DataSynEvent for EventBus subscribers, shows a tip
        // and sets RESULT_OK before finishing.
        MobclickAgent.onEvent(this, "quit");
        EventBus.getDefault().post(new DataSynEvent());
        Tips.tipShort(this, "离职处理成功！");
        setResult(RESULT_OK);
        // The list screen is reached through its static field and closed only if that field is
        // still set.
        if (TaskApproveListActivity.taskApproveListActivity != null) {
            TaskApproveListActivity.taskApproveListActivity.finish();
        }
        finish();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
