/*
 * Shows one agent's warning record and lets the user send a reminder that carries guidance text.
 * onCreate reads the record id, agent id and period code from the Intent and asks
 * DayLowerWarnPresenter for the detail. The presenter answers through showDetail, which fills the
 * views and sets canClick, and canClick decides whether the status button and guidance editor are
 * live. Pressing the button sends the guidance through the presenter, and the result comes back to
 * sendSuccess. The phone icon reaches the dial dialog only through requestPermission, which passes
 * the call to PermissionAspect.
 */
package com.milerel.android.ui.lowerwarn;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.milerel.android.model.DayLowerWarnBean;
import com.milerel.android.util.DialogUtil;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.MyToastUtils;
import com.milerel.android.util.StringUtil;
import com.milerel.android.widget.CircleImageView;
import com.dalrara.yqq.permission_library.annotation.Permission;
import com.dalrara.yqq.permission_library.annotation.PermissionCanceled;
import com.dalrara.yqq.permission_library.annotation.PermissionDenied;
import com.dalrara.yqq.permission_library.core.PermissionAspect;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.Tips;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class DayLowerWarnActivity extends BaseActivity implements DayLowerWarnMvpView {
    @BindView(R.id.iv_phone)
    ImageView iv_phone;//打电话
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;//父布局

   @BindView(R.id.civ_head)
    CircleImageView civ_head;
   @BindView(R.id.tv_name)
    TextView tv_name;
   @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_myLowerWarn)
    TextView tv_myLowerWarn;
    @BindView(R.id.tv_weekLowerWarn)
    TextView tv_weekLowerWarn;
    @BindView(R.id.et_guild)
    EditText et_guild;
    @BindView(R.id.ll_unreach)
    LinearLayout ll_unreach;
    @BindView(R.id.btn_status)
    Button btn_status;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    private DayLowerWarnPresenter dayLowerWarnPresenter;
    /**
     * Agent id from the Intent; it is sent unchanged with the detail request.
     */
    private String agentid;
    /**
     * 0 when the Intent lacks the extra; the same id is used for both loading and sending.
     */
    private int lowerRecordId;
    private DayLowerWarnBean.MyLowerWarn myLowerWarn;
    /**
     * Raw period code from whichever Intent extra was read last: RefreshType uses 1/2 and ctype
     * uses 0/1, and sendSuccess forwards it unchanged.
     */
    private int type;
    /**
     * Set only by showDetail; it stays false until detail arrives, so the send button does nothing
     * before then.
     */
    private boolean canClick;
    private int mNormType;//0周量化，1月量化预警

    private static Annotation permissionAnnotation;
    /**
     * Static description of requestPermission's execution, built once in the static block and used
     * to create a join point for each call.
     */
    private static final JoinPoint.StaticPart requestPermissionJoinPoint;

    // join point describing requestPermission() for the permission aspect
    static {
        Factory factory = new Factory("DayLowerWarnActivity.java", DayLowerWarnActivity.class);
        requestPermissionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPermission",
                        "com.milerel.android.ui.lowerwarn.DayLowerWarnActivity", "", "", "", "void"), 298);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_lowerwarn);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // RefreshType "1" selects the weekly title and mNormType 0, and "2" the monthly title and
        // 1; other numbers leave both untouched, and a non-numeric value makes parseInt throw.
        if(!TextUtils.isEmpty(intent.getStringExtra("RefreshType"))){
            type = Integer.parseInt(intent.getStringExtra("RefreshType"));
            if (type==1) {
                setTitle("每周低量化预警");
                mNormType=0;
            } else if (type==2) {
                setTitle("每月低量化预警");
                mNormType=1;
            }
        }
        // ctype is read second and its codes are shifted down by one ("0" weekly, "1" monthly), so
        // ctype wins when both extras are present; with neither, type and mNormType stay 0.
        if(!TextUtils.isEmpty(intent.getStringExtra("ctype"))){
            type = Integer.parseInt(intent.getStringExtra("ctype"));
            if (type==0) {
                setTitle("每周低量化预警");
                mNormType=0;
            } else if (type==1) {
                setTitle("每月低量化预警");
                mNormType=1;
            }
        }
        lowerRecordId = intent.getIntExtra("lowerRecordId", 0);
        agentid = intent.getStringExtra("agentid");
        dayLowerWarnPresenter = new DayLowerWarnPresenter();
        dayLowerWarnPresenter.attachView(this);
        // The result arrives later through showDetail; failures only produce a tip from the
        // presenter.
        dayLowerWarnPresenter.getDetail(agentid, lowerRecordId);
        et_guild.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters, e.g. 12 typed characters show "12/500字"; it also fires when
                // showDetail fills in the saved guidance.
                String guild = s.toString();
                tv_count.setText(guild.length() + "/500字");
            }
        });
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Lets the presenter reach this activity to show progress and tips.
        return DayLowerWarnActivity.this;
    }

    @OnClick({R.id.iv_phone, R.id.btn_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                // Taps are ignored until showDetail has stored a record.
                if (myLowerWarn == null) {
                    return;
                }
                MobclickAgent.onEvent(this, "click_the_low_quantity_broker_call_button");
                if (TextUtils.isEmpty(myLowerWarn.agentphone)) {
                    Tips.tipShort(this, "暂无电话，请稍后再试");
                } else {
                    // The dial dialog opens only through the permission path, see
                    // requestPermission.
                    requestPermission();
                }
                break;
            case R.id.btn_status:
                // canClick is true only for an unsent record whose sfjrxq is 0; the editor's
                // current text is sent as the guidance.
                if(canClick){
                    dayLowerWarnPresenter.sendWarn(lowerRecordId, et_guild.getText().toString());

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        dayLowerWarnPresenter.detachView();
    }

    @Override
    public void showDetail(DayLowerWarnBean data) {
        // The layout is revealed before the null check, so a null payload shows an empty screen.
        ll_parent.setVisibility(View.VISIBLE);
        if (data == null) {
            return;
        }

        List<DayLowerWarnBean.MyLowerWarn> list = data.grdlhsj;
        if (!ListUtil.isEmpty(list)) {
            // Only the first entry of grdlhsj is shown; an empty list leaves the fields unfilled
            // and canClick false.
            myLowerWarn = list.get(0);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .centerCrop();
            // The avatar goes into a custom target that puts the drawable on civ_head once it is
            // ready.
            Glide.with(this)
                    .load(myLowerWarn.agenthead)
                    .apply(options).transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            civ_head.setImageDrawable(resource);
                        }
                    });
            tv_name.setText(myLowerWarn.agentname + "（近半年总低量化次数：" + data.bjdlhzsl+"）");
            tv_shop.setText(myLowerWarn.officename);
            // API 24 added the flags overload of Html.fromHtml, and older devices use the
            // one-argument form; the week text is set the same way in both branches.
            if (Build.VERSION.SDK_INT >= 24) {
                tv_myLowerWarn.setText(Html.fromHtml(StringUtil.getMyLowerWarnStr(myLowerWarn), Html.FROM_HTML_MODE_LEGACY));
                tv_weekLowerWarn.setText(StringUtil.getWeekLowerWarnStr2(mNormType, myLowerWarn));
            } else {
                tv_myLowerWarn.setText(Html.fromHtml(StringUtil.getMyLowerWarnStr(myLowerWarn)));
                tv_weekLowerWarn.setText(StringUtil.getWeekLowerWarnStr2(mNormType, myLowerWarn));
            }
            et_guild.setText(myLowerWarn.guidance);
            // Each comma-separated code becomes one label row, e.g. "1,3" adds two rows named by
            // StringUtil.getNameByNum. An empty string still splits into one empty code, so one
            // row is added. Rows are appended to whatever ll_unreach already holds.
            String[] lqtagging = myLowerWarn.lqtagging.split(",");
            if (lqtagging.length>0) {
                for (int i=0;i<lqtagging.length;i++) {
                    String s = lqtagging[i];
                    LinearLayout ll = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_unreach_lower, null);
                    TextView tv_label = ll.findViewById(R.id.tv_label);
                    tv_label.setText(StringUtil.getNameByNum(s));
                    ll_unreach.addView(ll);
                }
            }


            //0未提醒 1已提醒 2已读
            if(myLowerWarn.recordstatus==0){
                btn_status.setVisibility(View.VISIBLE);
                // With status 0 the look depends on sfjrxq: 0 gives a live blue button, 1 a grey
                // inactive one. Any other value keeps the layout's look and leaves canClick as it
                // was.
                if(data.sfjrxq==0){
                    btn_status.setText("发送提醒");
                    btn_status.setTextColor(Color.rgb(255,255,255));
                    btn_status.setBackgroundColor(Color.rgb(107,123,255));
                    canClick = true;
                }else if(data.sfjrxq==1){
                    btn_status.setText("未提醒");
                    btn_status.setTextColor(Color.rgb(102,102,102));
                    btn_status.setBackgroundColor(Color.rgb(232,232,232));
                    canClick = false;
                }
            }else if(myLowerWarn.recordstatus==1){
                btn_status.setVisibility(View.VISIBLE);
                btn_status.setText(" 经纪人已提醒");
                btn_status.setTextColor(Color.rgb(102,102,102));
                btn_status.setBackgroundColor(Color.rgb(232,232,232));
                canClick = false;
            }else if(myLowerWarn.recordstatus==2){
                btn_status.setVisibility(View.VISIBLE);
                btn_status.setText("经纪人已读");
                btn_status.setTextColor(Color.rgb(102,102,102));
                btn_status.setBackgroundColor(Color.rgb(232,232,232));
                canClick = false;
            }

            // The one flag drives both the hint and editing, so guidance is editable only when it
            // can be sent; a recordstatus outside 0–2 leaves canClick at its earlier value.
            if(canClick){
                tv_tips.setVisibility(View.VISIBLE);
                et_guild.setEnabled(true);
            }else {
                tv_tips.setVisibility(View.GONE);
                et_guild.setEnabled(false);
            }
        }


    }

    @Override
    public void sendSuccess(boolean bool) {
        // On success two events are posted, the second carrying the period code as text (type 2
        // gives "2"), then the screen closes; on failure it stays open so the user can retry.
        if(bool){
            EventBus.getDefault().post(new LowerwarnEvent());
            EventBus.getDefault().post(new LowerwarnEvent1(type +""));
            MyToastUtils.show(this, "发送成功", Toast.LENGTH_SHORT);
            this.finish();
        }else {
            MyToastUtils.show(this, "发送失败，请重试！", Toast.LENGTH_SHORT);
        }

    }

    @Permission(Manifest.permission.CALL_PHONE)
    private void requestPermission() {
        // Builds a join point for this call and wraps the dial body in RequestPermissionClosure,
        // with this activity and the join point as its state. Both go to
        // PermissionAspect.aroundJointPoint together with the @Permission annotation; the body
        // runs only if the aspect proceeds the join point.
        try {
            JoinPoint joinPoint = Factory.makeJP(requestPermissionJoinPoint, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new RequestPermissionClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            // The first call finds the annotation by reflection; later calls reuse the static
            // cache.
            if (permissionAnnotation == null) {
                annotation = DayLowerWarnActivity.class.getDeclaredMethod("requestPermission", new Class[0]).getAnnotation(Permission.class);
                permissionAnnotation = annotation;
            }
            aspect.aroundJointPoint(linkClosureAndJoinPoint, (Permission) annotation);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw DayLowerWarnActivity.<RuntimeException>rethrow(th);
        }
    }

    /**
     * Reached only through RequestPermissionClosure.run; it dials myLowerWarn.agentphone, which
     * onViewClicked has already checked is not empty.
     */
    static final void requestPermission_aroundBody0(DayLowerWarnActivity mainActivity, JoinPoint joinPoint) {
        OkLogger.d("DayLowerWarnAc中请求权限_成功:");
        DialogUtil.showPhoneDialog(mainActivity, mainActivity.myLowerWarn.agentphone);
    }

    @PermissionDenied
    private void deny() {
        OkLogger.d("DayLowerWarnAc中请求权限_Deny:");
        Toast.makeText(this, "缺少必要权限，请到应用权限页面设置！", Toast.LENGTH_SHORT).show();
    }

    @PermissionCanceled
    private void cancel() {
        OkLogger.d("DayLowerWarnAc中请求权限_Cancel: ");
        Toast.makeText(this, "权限请求被拒！", Toast.LENGTH_SHORT).show();
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown as it is; the RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
