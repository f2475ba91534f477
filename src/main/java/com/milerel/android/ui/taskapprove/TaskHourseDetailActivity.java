/*
 * Shows the details of one approval request, loaded through the presenter from the approvaid
 * intent extra, and lets the user open the listing, refuse the request, or call the agent.
 * onCreate binds the views, attaches the presenter and asks it for the detail. showHourseDetail
 * then fills the views and stores the bean that the click handlers check. With fromRecord true,
 * ll_status is hidden, and when a username exists an initiator/reviewer history is shown. Calling
 * the agent goes through PermissionAspect: requestPermission wraps requestPermissionBody in a
 * RequestPermissionClosure, so the phone dialog opens only if the aspect proceeds.
 */
package com.milerel.android.ui.taskapprove;

import android.Manifest;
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
import com.milerel.android.model.TaskHourseDetail;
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

public class TaskHourseDetailActivity extends BaseActivity implements TaskHourseDetailMvpView {

    /**
     * Set in onCreate to the most recently created instance and not reset in onDestroy.
     */
    public static TaskHourseDetailActivity taskHourseDetailActivity;

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.btn_refuse)
    Button btn_refuse;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_approvaid)
    TextView tv_approvaid;
    @BindView(R.id.tv_addTime)
    TextView tv_addTime;
    @BindView(R.id.tv_realtynum)
    TextView tv_realtynum;
    @BindView(R.id.tv_communityname)
    TextView tv_communityname;
    @BindView(R.id.tv_strrealtytype)
    TextView tv_strrealtytype;
    @BindView(R.id.ll_goHourseDetail)
    LinearLayout ll_goHourseDetail;

    private TaskHourseDetailPresenter mPresenter;
    /**
     * Read from the intent; when true, showHourseDetail hides ll_status and may fill the
     * initiator/reviewer rows.
     */
    private boolean fromRecord;
    /**
     * Id of the approval request, passed on to the refuse screen and to the editable listing
     * screen.
     */
    private String approvaid;
    /**
     * Null until showHourseDetail receives a non-null bean; click handlers that need it return
     * early while it is null.
     */
    private TaskHourseDetail mBean;
    @BindView(R.id.ll_operationView)
    LinearLayout ll_operationView;
    @BindView(R.id.civ_head1)
    CircleImageView civ_head1;
    @BindView(R.id.civ_head2)
    CircleImageView civ_head2;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_shop1)
    TextView tv_shop1;
    @BindView(R.id.tv_shop2)
    TextView tv_shop2;
    @BindView(R.id.tv_status1)
    TextView tv_status1;
    @BindView(R.id.tv_status2)
    TextView tv_status2;
    @BindView(R.id.tv_zhixingTime)
    TextView tv_zhixingTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taskhourse_detail);
        // Must follow setContentView, because the binding searches the window's decor view for
        // every bound id.
        ButterKnife.bind(this);
        taskHourseDetailActivity=this;
        setTitle("非流通房源转流通申请");
        mPresenter = new TaskHourseDetailPresenter();
        // Attached before initView, which immediately asks the presenter for data.
        mPresenter.attachView(this);
        initView();
    }

    private void initView() {
        // Missing extras give a null approvaid and a false fromRecord, and both are handed to the
        // presenter as they are.
        approvaid = getIntent().getStringExtra("approvaid");
        fromRecord = getIntent().getBooleanExtra("fromRecord", false);
        // Stays hidden until showHourseDetail gets a non-null bean, so a null result leaves the
        // page hidden.
        ll_parent.setVisibility(View.GONE);
        MobclickAgent.onEvent(this,"entry_into_the_task_details_page");
        mPresenter.getHourseDetail(fromRecord, approvaid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * A null bean is ignored, leaving the stored bean and all visibility unchanged.
     */
    @Override
    public void showHourseDetail(TaskHourseDetail mBean) {
        if (mBean == null)
            return;
        this.mBean = mBean;
        ll_parent.setVisibility(View.VISIBLE);
        // Record mode fills the two history rows only when username is non-empty; otherwise
        // ll_operationView keeps whatever visibility it already had.
        if (fromRecord) {
            ll_status.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(mBean.username)){
                ll_operationView.setVisibility(View.VISIBLE);
                // Shared placeholder, error and center-crop options for both avatar loads in this
                // branch.
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_head)
                        .error(R.mipmap.default_head)
                        .centerCrop();

                // A SimpleTarget receives the finished drawable and sets it on the CircleImageView
                // itself instead of letting Glide load into the view.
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
                // The first row gets fixed status text, while the second row's text and color both
                // come from approvalstatus through StringUtil.
                tv_status1.setText("发起");
                tv_status2.setText(StringUtil.getStatus(mBean.approvalstatus));
                tv_status2.setTextColor(StringUtil.getStatusColor(mBean.approvalstatus));
                // Row times use a short month.day hour:minute pattern, while tv_addTime below uses
                // the pattern with the year.
                tv_shop1.setText(DateUtil.convertStandardFormat(mBean.launchtime,"MM.dd  HH:mm"));
                tv_shop2.setText(DateUtil.convertStandardFormat(mBean.audittime,"MM.dd  HH:mm"));
            }
        } else {
            // Non-record mode shows ll_status and hides the history rows.
            ll_status.setVisibility(View.VISIBLE);
            ll_operationView.setVisibility(View.GONE);
        }

        // tv_zhixingTime shows launchtime as received, unlike tv_addTime, which reformats the same
        // value.
        tv_zhixingTime.setText(mBean.launchtime);
        tv_name.setText(mBean.agentname);
        tv_shop.setText(mBean.officename);
        tv_type.setText("非流通房源转流通申请");
        // Built again here because the options above exist only inside the record branch.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .centerCrop();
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
        tv_explain.setText(mBean.explains);
        tv_approvaid.setText(mBean.approvaid);
        tv_addTime.setText(DateUtil.convertStandardFormat(mBean.launchtime,"yyyy.MM.dd HH:mm"));
        tv_realtynum.setText(mBean.realtynum);
        tv_communityname.setText(mBean.communityname);
        tv_strrealtytype.setText(mBean.strrealtytype);

    }

    @Override
    public void operationSuccess() {
    }

    /**
     * All four clickable views reach this method through their bound listeners. Cases that need
     * mBean return quietly before data arrives, while refuse needs only approvaid.
     */
    @OnClick({R.id.btn_confirm, R.id.btn_refuse, R.id.iv_phone, R.id.ll_goHourseDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (mBean == null)
                    return;
                // Confirm opens the listing with canEdit true and the approval id, unlike
                // ll_goHourseDetail, which passes only realtyid.
                Intent intent = new Intent(this, HourseDetailActivity.class);
                intent.putExtra("realtyid", mBean.realtyid);
                intent.putExtra("canEdit", true);
                intent.putExtra("approvaid", approvaid);
                startActivity(intent);
                break;
            case R.id.btn_refuse:
                Intent intent2 = new Intent(this, OperationRefuseActivity.class);
                intent2.putExtra("approvaid", approvaid);
                startActivity(intent2);
                break;
            case R.id.iv_phone:
                if (mBean == null)
                    return;
                // An empty phone number shows a tip and skips the permission request.
                if (TextUtils.isEmpty(mBean.agentphone)) {
                    Tips.tipShort(this, "暂无电话，请稍后再试");
                    return;
                }
                requestPermission();
                break;
            case R.id.ll_goHourseDetail:
                if (mBean == null)
                    return;
                Intent intent3 = new Intent(this, HourseDetailActivity.class);
                intent3.putExtra("realtyid", mBean.realtyid);
                startActivity(intent3);
                break;
        }
    }

    /**
     * Describes requestPermission as a join point; initJoinPoints builds it lazily on first use.
     */
    private static JoinPoint.StaticPart requestPermissionJp=null;

    /**
     * Does not run a body of its own. It builds a JoinPoint for this call and wraps this activity
     * and that JoinPoint in a RequestPermissionClosure. It then gives the linked
     * ProceedingJoinPoint and the cached Permission annotation to aroundJointPoint, and proceeding
     * runs requestPermissionBody.
     */
    @Permission({Manifest.permission.CALL_PHONE})
    private void requestPermission() {
        if (requestPermissionJp == null) {
            initJoinPoints();
        }

        try {
            JoinPoint jp = Factory.makeJP(requestPermissionJp, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            ProceedingJoinPoint pjp = new RequestPermissionClosure(new Object[]{this, jp}).linkClosureAndJoinPoint(69648);
            Annotation a = permissionAnnotation;
            if (a == null) {
                // Reflection reads the annotation from this method once, and later calls reuse
                // permissionAnnotation.
                a = TaskHourseDetailActivity.class.getDeclaredMethod("requestPermission").getAnnotation(Permission.class);
                permissionAnnotation = a;
            }
            aspect.aroundJointPoint(pjp, (Permission) a);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, propagates unchanged; the throw keyword is only there
            // for control flow, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the static method-execution description of requestPermission and stores it in
     * requestPermissionJp; requestPermission calls it only while that field is null.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TaskHourseDetailActivity.java", TaskHourseDetailActivity.class);
        requestPermissionJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "requestPermission",
                "com.milerel.android.ui.taskapprove.TaskHourseDetailActivity", "", "", "", "void"), 315);
    }

    /**
     * 权限授予后执行：弹出拨号对话框
     */
    static final void requestPermissionBody(TaskHourseDetailActivity that, JoinPoint joinPoint) {
        OkLogger.d("TaskHouseDetailAc中请求权限_成功:");
        // Reads mBean through the activity; onViewClicked has checked mBean and agentphone before
        // requesting the permission.
        DialogUtil.showPhoneDialog(that,that.mBean.agentphone);
    }

    private static Annotation permissionAnnotation;//缓存requestPermission上的Permission注解

    /**
     * 权限被拒绝时回调
     */
    @PermissionDenied
    private void deny() {
        OkLogger.d("TaskHouseDetailAc中请求权限_Deny:");
        Toast.makeText(this,"缺少必要权限，请到应用权限页面设置！",Toast.LENGTH_SHORT).show();
    }

    /**
     * 权限请求被取消时回调
     */
    @PermissionCanceled
    private void cancel() {
        OkLogger.d("TaskHouseDetailAc中请求权限_Cancel: ");
        Toast.makeText(this,"权限请求被拒！",Toast.LENGTH_SHORT).show();
    }

    /**
     * 不包装地重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
