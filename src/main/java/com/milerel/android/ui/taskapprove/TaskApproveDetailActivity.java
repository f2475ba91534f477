/*
 * Shows one approval task's detail and lets the user open the dismissal screen, lift the freeze,
 * or phone the agent. onCreate binds views, attaches a TaskApproveDetailPresenter and asks it for
 * the detail using the opeId and fromRecord intent extras. showDetail and relieveSuccess are the
 * view callbacks that fill the screen and close it. showDetail keeps the bean, and both the phone
 * click and the dialing body read it. Dialing goes through a CALL_PHONE permission aspect, while
 * deny and cancel, marked for the denied and canceled outcomes, show toasts.
 */
package com.milerel.android.ui.taskapprove;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.TaskApproveDetail;
import com.milerel.android.test.DataSynEvent;
import com.milerel.android.util.DialogUtil;
import com.milerel.android.util.StringUtil;
import com.milerel.android.widget.CircleImageView;
import com.dalrara.yqq.permission_library.annotation.Permission;
import com.dalrara.yqq.permission_library.annotation.PermissionCanceled;
import com.dalrara.yqq.permission_library.annotation.PermissionDenied;
import com.dalrara.yqq.permission_library.core.PermissionAspect;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.DateUtil;
import com.pelnemex.baselib.util.Tips;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * @description: 任务详情
 */
public class TaskApproveDetailActivity extends BaseActivity implements TaskApproveDetailMvpView {
    private static Annotation ajc$anno$0;
    /**
     * Join-point descriptor for requestPermission's execution; it stays null until the static
     * initializer runs ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private TaskApproveDetailPresenter mPresenter;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.civ_head1)
    CircleImageView civ_head1;
    @BindView(R.id.civ_head2)
    CircleImageView civ_head2;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_status1)
    TextView tv_status1;
    @BindView(R.id.tv_status2)
    TextView tv_status2;
    @BindView(R.id.tv_shop1)
    TextView tv_shop1;
    @BindView(R.id.tv_shop2)
    TextView tv_shop2;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_approvaid)
    TextView tv_approvaid;
    @BindView(R.id.tv_frozentime)
    TextView tv_frozentime;
    @BindView(R.id.tv_explain)
    TextView tv_explain;

    @BindView(R.id.tv_agentcode)
    TextView tv_agentcode;
    @BindView(R.id.tv_agentname)
    TextView tv_agentname;
    @BindView(R.id.tv_agentstatus)
    TextView tv_agentstatus;
    @BindView(R.id.tv_englishname)
    TextView tv_englishname;
    @BindView(R.id.tv_deptname)
    TextView tv_deptname;
    @BindView(R.id.tv_postname)
    TextView tv_postname;
    @BindView(R.id.tv_cccncode)
    TextView tv_cccncode;
    @BindView(R.id.tv_agentphone)
    TextView tv_agentphone;
    @BindView(R.id.tv_agenttype)
    TextView tv_agenttype;
    @BindView(R.id.tv_entrytime)
    TextView tv_entrytime;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.btn_fireOperation)
    Button btn_fireOperation;
    @BindView(R.id.btn_relieveFreeze)
    Button btn_relieveFreeze;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.ll_operationView)
    LinearLayout ll_operationView;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;

    private String opeId;//用户id
    private boolean fromRecord;//是否从一键开除解冻记录界面进入
    /**
     * Last non-null detail given to showDetail, and null before that, which is why the phone click
     * returns early.
     */
    private TaskApproveDetail mBean;

    static {
        // Fills ajc$tjp_0 at class initialization, before any instance can call requestPermission,
        // which passes it to Factory.makeJP.
        ajc$preClinit();
    }

    // Static join point for the woven requestPermission()
    private static void ajc$preClinit() {
        Factory factory = new Factory("TaskApproveDetailActivity.java", TaskApproveDetailActivity.class);
        // Describes a method-execution join point for the no-argument void requestPermission; it
        // is built once and shared by every call.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPermission",
                        "com.milerel.android.ui.taskapprove.TaskApproveDetailActivity", "", "", "", "void"), 350);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taskapprove_detail);
        // Binding must come before initView, because initView hides ll_parent and the callbacks
        // write into the bound views.
        ButterKnife.bind(this);
        setTitle("帐号三日未登录冻结处理");
        mPresenter = new TaskApproveDetailPresenter();
        mPresenter.attachView(this);
        initView();
    }

    private void initView() {
        opeId = getIntent().getStringExtra("opeId");
        fromRecord = getIntent().getBooleanExtra("fromRecord", false);
        // Content stays hidden until showDetail receives a non-null bean.
        ll_parent.setVisibility(View.GONE);
        MobclickAgent.onEvent(this, "entry_into_account_freezing_task_details_page");
        // Both extras go to the presenter, and showDetail reads fromRecord again to choose between
        // the status area and the operation timeline.
        mPresenter.getDetail(fromRecord, opeId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @OnClick({R.id.btn_fireOperation, R.id.btn_relieveFreeze, R.id.iv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fireOperation:
                Intent intent = new Intent(this, FireOperationActivity.class);
                intent.putExtra("accountid", opeId);
                // The approval id comes from the label that showDetail filled from approvaid;
                // before any detail arrives it holds whatever the layout set.
                intent.putExtra("approvaid", tv_approvaid.getText().toString());
                // Request code 1111 is matched in onActivityResult, where RESULT_OK closes this
                // screen as well.
                startActivityForResult(intent, 1111);
                break;
            case R.id.btn_relieveFreeze:
                mPresenter.relieveFreeze(opeId, tv_approvaid.getText().toString());
                break;
            case R.id.iv_phone:
                if (mBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(mBean.agentphone)) {
                    Tips.tipShort(this, "暂无电话，请稍后再试");
                } else {
                    // The permission flow starts only when a phone number is present; the dialog
                    // itself opens in requestPermission_aroundBody0.
                    requestPermission();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code or result, such as a cancel, leaves this screen open.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void showDetail(TaskApproveDetail mBean) {
        // A null bean leaves the content hidden and keeps any earlier mBean.
        if (mBean == null) {
            return;
        }
        this.mBean = mBean;
        ll_parent.setVisibility(View.VISIBLE);
        // From the record screen the status area is hidden and, when a username exists, a two-step
        // timeline is shown. It pairs the agent, fixed launch label and launch time with the user,
        // approval status, status color and audit time. Otherwise the status area shows and the
        // timeline hides.
        if (fromRecord) {
            ll_status.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mBean.username)) {
                ll_operationView.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.default_head)
                        .error(R.mipmap.default_head)
                        .centerCrop();
                // SimpleTarget sets the ready drawable on civ_head1 directly instead of loading
                // into the view through Glide's view target.
                Glide.with(this)
                        .load(mBean.agenthead)
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                civ_head1.setImageDrawable(resource);
                            }
                        });
                Glide.with(this)
                        .load(mBean.userhead)
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                civ_head2.setImageDrawable(resource);
                            }
                        });
                tv_name1.setText(mBean.agentname);
                tv_name2.setText(mBean.username);
                tv_status1.setText("发起");
                tv_status2.setText(StringUtil.getStatus(mBean.approvalstatus));
                tv_status2.setTextColor(StringUtil.getStatusColor(mBean.approvalstatus));
                // The output pattern is month.day, two spaces, then hour:minute, so 5 March at
                // 14:30 reads 03.05  14:30.
                tv_shop1.setText(DateUtil.convertStandardFormat(mBean.launchtime, "MM.dd  HH:mm"));
                tv_shop2.setText(DateUtil.convertStandardFormat(mBean.audittime, "MM.dd  HH:mm"));
            }
        } else {
            ll_status.setVisibility(View.VISIBLE);
            ll_operationView.setVisibility(View.GONE);
        }
        tv_name.setText(mBean.agentname);
        tv_shop.setText(mBean.officename);
        tv_approvaid.setText(mBean.approvaid);
        tv_type.setText(mBean.approveType);
        tv_frozentime.setText(mBean.frozentime);
        tv_agentcode.setText(mBean.agentcode);
        tv_agentname.setText(mBean.agentname);
        tv_englishname.setText(mBean.englishname);
        tv_deptname.setText(mBean.deptname);
        tv_postname.setText(mBean.postname);
        tv_cccncode.setText(mBean.cccncode);
        tv_agentphone.setText(mBean.agentphone);
        tv_entrytime.setText(mBean.entrytime);
        // Codes other than 0 and 1 leave the label as it was; the same holds for agentstatus
        // outside 0 to 2.
        if (mBean.agenttype == 0) {
            tv_agenttype.setText("在职");
        } else if (mBean.agenttype == 1) {
            tv_agenttype.setText("离职");
        }
        if (mBean.agentstatus == 0) {
            tv_agentstatus.setText("正常");
        } else if (mBean.agentstatus == 1) {
            tv_agentstatus.setText("注销");
        } else if (mBean.agentstatus == 2) {
            tv_agentstatus.setText("冻结");
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .centerCrop();
        // The main head image loads on both entry paths, whatever fromRecord is.
        Glide.with(this)
                .load(mBean.agenthead)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        civ_head.setImageDrawable(resource);
                    }
                });
        tv_explain.setText(mBean.explain);
    }

    @Override
    public void relieveSuccess() {//解除冻结
        MobclickAgent.onEvent(this, "thaw");
        // Closes the list screen through its static reference when one is set, then posts a
        // DataSynEvent on the default EventBus for any subscribers.
        if (TaskApproveListActivity.taskApproveListActivity != null) {
            TaskApproveListActivity.taskApproveListActivity.finish();
        }
        EventBus.getDefault().post(new DataSynEvent());
        Tips.tipShort(this, "解除冻结成功！");
        finish();
    }

    //--------------------------------start拨打电话-----------------------------------------
    @Permission(value = Manifest.permission.CALL_PHONE)
    private void requestPermission() {
        // Hands the call to PermissionAspect, which runs requestPermission_aroundBody0 once granted
        try {
            // Join point for this execution, with this as both the executing object and the
            // target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // The order here, activity then join point, is the order
            // TaskApproveDetailActivity$AjcClosure1.run casts back from its state.
            Object[] state = {this, joinPoint};
            // Links the closure to the join point so that proceeding the returned
            // ProceedingJoinPoint calls the closure's run with this state.
            ProceedingJoinPoint proceedingJoinPoint = new TaskApproveDetailActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = TaskApproveDetailActivity.class.getDeclaredMethod("requestPermission")
                        .getAnnotation(Permission.class);
                ajc$anno$0 = annotation;
            }
            // Whether the closure proceeds is up to the aspect; any Throwable from it, checked or
            // not, is rethrown unchanged through rethrow$.
            aspect.aroundJointPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void requestPermission_aroundBody0(TaskApproveDetailActivity activity, JoinPoint joinPoint) {
        OkLogger.d("AgentDetailAc中请求权限_成功:");
        // Relies on the iv_phone branch having checked that mBean and its agentphone are present
        // before requestPermission was called.
        DialogUtil.showPhoneDialog(activity, activity.mBean.agentphone);
    }

    /**
     * 权限任务用户选择：不再提示
     */
    @PermissionDenied
    private void deny() {
        OkLogger.d("AgentDetailAc中请求权限_Deny:");
        Toast.makeText(this, "缺少必要权限，请到应用权限页面设置！", Toast.LENGTH_SHORT).show();
    }

    /**
     * 权限任务用户选择：拒绝
     */
    @PermissionCanceled
    private void cancel() {
        OkLogger.d("AgentDetailAc中请求权限_Cancel: ");
        Toast.makeText(this, "权限请求被拒！", Toast.LENGTH_SHORT).show();
    }
    //--------------------------------end拨打电话-----------------------------------------

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without being declared or
        // wrapped; the RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
