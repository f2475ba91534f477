/*
 * Shows one agent's low-quantification detail: a header with photo, counts and a phone button, and
 * two tabs of LowerListFragment for weekly and monthly records. onCreate attaches
 * LowerWarnDetailPresenter and restores tab fragments by tag after recreation. It then selects the
 * weekly tab and asks the presenter for the agent named by the "agentid" extra. showList fills the
 * header and hands the record lists to whichever fragments exist, and a LowerwarnEvent fetches
 * again. The phone icon calls requestPermission, which hands a closure to PermissionAspect for
 * CALL_PHONE; that closure ends in doRequestPermission, which shows a call dialog. The methods
 * marked for denial and cancellation show toasts.
 */
package com.milerel.android.ui.lowerwarn;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.milerel.android.model.LowerWarnDetailBean;
import com.milerel.android.ui.MyApplication;
import com.milerel.android.util.DialogUtil;
import com.milerel.android.widget.CircleImageView;
import com.dalrara.yqq.permission_library.annotation.Permission;
import com.dalrara.yqq.permission_library.annotation.PermissionCanceled;
import com.dalrara.yqq.permission_library.annotation.PermissionDenied;
import com.dalrara.yqq.permission_library.core.PermissionAspect;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.Tips;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LowerWarnDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, LowerWarnDetailMvpView {
    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.rb_yewu)
    RadioButton rb_yewu;
    @BindView(R.id.rb_ziyuan)
    RadioButton rb_ziyuan;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    //当前选中的标签页
    private int currentTab;
    private FragmentManager fragmentManager;
    private LowerWarnDetailPresenter lowerWarnDetailPresenter;
    /**
     * Both tab fragments are null until their tab is first selected or they are restored by tag;
     * showList updates only the ones that exist.
     */
    private LowerListFragment weekFragment;
    private LowerListFragment monthFragment;
    private static final String WEEK_TAG = "weekTag";
    private static final String MONTH_TAG = "monthTag";
    private String agentid;
    /**
     * Last result from showList; it stays null until data arrives, and while it is null the phone
     * icon does nothing.
     */
    LowerWarnDetailBean mBean;
    /**
     * Set in onDestroy so setTabSelection stops committing fragment transactions.
     */
    private boolean isDestroyed;
    /**
     * Monthly records from the last showList, kept so a monthly fragment created later can be
     * given them through MyApplication.
     */
    List<LowerWarnDetailBean.LowerWarnDetailChild> ydlhxqjh;
    /**
     * Permission annotation of requestPermission, looked up by reflection on the first call and
     * cached here.
     */
    private static Annotation permissionAnnotation;
    /**
     * Static description of requestPermission's execution, built once in the static block and used
     * to create a join point on each call.
     */
    private static JoinPoint.StaticPart requestPermissionPart;

    static {
        initJoinPoints();
    }

    // 为 requestPermission 建立切点信息，供权限切面使用
    private static void initJoinPoints() {
        Factory factory = new Factory("LowerWarnDetailActivity.java", LowerWarnDetailActivity.class);
        requestPermissionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPermission",
                        "com.milerel.android.ui.lowerwarn.LowerWarnDetailActivity", "", "", "", "void"), 278);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowerwarn_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitle("低量化预警详情");
        lowerWarnDetailPresenter = new LowerWarnDetailPresenter();
        lowerWarnDetailPresenter.attachView(this);
        fragmentManager = getSupportFragmentManager();
        // Flushes pending transactions so that fragments restored by the manager can be found by
        // tag just below.
        fragmentManager.executePendingTransactions();
        //  恢复已保存的碎片
        if (savedInstanceState != null) {
            // Reusing restored fragments makes setTabSelection show them instead of adding a
            // second copy under the same tag.
            weekFragment = (LowerListFragment) fragmentManager.findFragmentByTag(WEEK_TAG);
            monthFragment = (LowerListFragment) fragmentManager.findFragmentByTag(MONTH_TAG);
        }
        // The weekly tab is selected before any data is loaded, so ydlhxqjh is still null at this
        // point.
        setTabSelection(0);
        initView();
        isDestroyed = false;
    }

    private void initView() {
        agentid = getIntent().getStringExtra("agentid");
        // The header stays hidden until showList receives a non-null result.
        ll_parent.setVisibility(View.GONE);
        // Registered after the initial setTabSelection(0), so that call's setChecked does not
        // reach onCheckedChanged.
        rg_group.setOnCheckedChangeListener(this);
        // The agent id comes from the "agentid" extra and is reused on every event-driven refetch.
        lowerWarnDetailPresenter.getDetail(agentid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLowerwarnEvent(LowerwarnEvent event) {
        OkLogger.e("LowerWarnDetailAc", "event---->");
        lowerWarnDetailPresenter.getDetail(agentid);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_yewu selects tab 0, the weekly list; rb_ziyuan selects tab 1, the monthly list; any
        // other id is ignored.
        if (checkedId == R.id.rb_yewu) {
            setTabSelection(0);
        } else if (checkedId == R.id.rb_ziyuan) {
            setTabSelection(1);
        }
    }

    /**
     * 更换显示的碎片
     *
     * @param currentTab 要显示的碎片
     */
    private void setTabSelection(int currentTab) {
        // Every existing fragment is hidden first, then the chosen one is shown, or added with its
        // tag the first time.
        this.currentTab = currentTab;
        FragmentTransaction fTransaction = fragmentManager.beginTransaction();
        hideFragments(fTransaction);
        //  先隐藏所有碎片，再将某一个显示出来
        switch (currentTab) {
            case 0:
                rb_yewu.setChecked(true);
                // Example: on first entry weekFragment is null, so a new LowerListFragment is
                // added under WEEK_TAG; later selections only show it again.
                if (weekFragment == null) {
                    weekFragment = new LowerListFragment();
                    fTransaction.add(R.id.main_content, weekFragment, WEEK_TAG);
                } else {
                    fTransaction.show(weekFragment);
                }
                break;
            case 1:
                rb_ziyuan.setChecked(true);
                if (monthFragment == null) {
                    // Stores the most recent monthly records before the fragment is created; if
                    // showList has not run yet, this stores null.
                    MyApplication.getInstance().setMonthList(ydlhxqjh);
                    monthFragment = new LowerListFragment();
                    fTransaction.add(R.id.main_content, monthFragment, MONTH_TAG);
                } else {
                    fTransaction.show(monthFragment);
                }
                break;
        }

        //  页面已销毁时不提交事务
        if (!isDestroyed) {
            // commitAllowingStateLoss lets the commit go ahead even after the activity's state has
            // been saved, at the cost of that change being lost on restore.
            fTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 隐藏所有碎片
     */
    private void hideFragments(FragmentTransaction fTransaction) {
        if (weekFragment != null) {
            fTransaction.hide(weekFragment);
        }
        if (monthFragment != null) {
            fTransaction.hide(monthFragment);
        }
    }

    @OnClick({R.id.iv_phone})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_phone:
                // Nothing happens before data arrives; with data but an empty phone number, a
                // short tip is shown instead of asking for the permission.
                if (mBean != null) {
                    if (TextUtils.isEmpty(mBean.agentphone)) {
                        Tips.tipShort(this, "暂无电话，请稍后再试");
                        return;
                    }
                    requestPermission();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
        lowerWarnDetailPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showList(LowerWarnDetailBean bean) {
        // A null result is ignored and leaves the header hidden.
        if (bean == null) return;
        ll_parent.setVisibility(View.VISIBLE);
        mBean = bean;
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .centerCrop();
        // The head image loads through Glide into a simple target that sets the drawable, with the
        // default head used as placeholder and on error.
        Glide.with(this)
                .load(bean.agenthead)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        civ_head.setImageDrawable(resource);
                    }
                });
        // The name line appends the half-year total in brackets after the agent name.
        tv_name.setText(bean.agentname + "（近半年总低量化次数：" + bean.zongshu + "）");
        tv_shop.setText("" + bean.zhoushu);
        StringBuilder sb = new StringBuilder();
        sb.append("" + bean.yueshu);
        // Example: yueshu 5 and sflx 3 give "5    已连续3月低量化"; when sflx is 1 or less, only "5" is
        // shown.
        if (bean.sflx>1){
            sb.append("    已连续"+bean.sflx+"月低量化");
        }
        tv_month.setText(sb.toString());
        rb_yewu.setText("每周低量化(" + bean.syzdlh + ")");
        rb_ziyuan.setText("每月低量化(" + bean.syydlh + ")");
        // From API 24 the flags overload of Html.fromHtml is used; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_total.setText(Html.fromHtml("总低量化次数<font color='#F22424'>（" + bean.syzsz + "）</font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv_total.setText(Html.fromHtml("总低量化次数<font color='#F22424'>（" + bean.syzsz + "）</font>"));
        }
        // Only fragments that already exist get the new lists; a monthly fragment created later
        // receives ydlhxqjh through MyApplication instead.
        if (weekFragment != null) {
            weekFragment.setList(bean.zdlhxqjh);
        }
        if (monthFragment != null) {
            monthFragment.setList(bean.ydlhxqjh);
        }
        ydlhxqjh = bean.ydlhxqjh;
    }

    // 交给权限切面处理，授权后执行 doRequestPermission
    @Permission({Manifest.permission.CALL_PHONE})
    private void requestPermission() {
        try {
            // Builds a join point for this call from the static part set up in initJoinPoints.
            JoinPoint point = Factory.makeJP(requestPermissionPart, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, point};
            // The closure's state holds this activity and the join point in the order its run
            // method reads them.
            ProceedingJoinPoint proceedingPoint = new LowerWarnDetailActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                annotation = LowerWarnDetailActivity.class.getDeclaredMethod("requestPermission")
                        .getAnnotation(Permission.class);
                permissionAnnotation = annotation;
            }
            // The aspect decides whether the closure runs, and so whether doRequestPermission is
            // reached.
            aspect.aroundJointPoint(proceedingPoint, (Permission) annotation);
        } catch (Throwable e) {
            // Any Throwable, checked or not, is thrown on unchanged rather than wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Static so the closure can call it with the activity. It reads mBean.agentphone, which the
     * iv_phone handler checked before requesting the permission.
     */
    static final void doRequestPermission(LowerWarnDetailActivity activity, JoinPoint point) {
        OkLogger.d("LowerWarnDetailAc中请求权限_成功:");
        DialogUtil.showPhoneDialog(activity, activity.mBean.agentphone);
    }

    @PermissionDenied
    private void deny() {
        OkLogger.d("LowerWarnDetailAc中请求权限_Deny:");
        Toast.makeText(LowerWarnDetailActivity.this, "缺少必要权限，请到应用权限页面设置！", Toast.LENGTH_SHORT).show();
    }

    @PermissionCanceled
    private void cancel() {
        OkLogger.d("LowerWarnDetailAc中请求权限_Cancel: ");
        Toast.makeText(LowerWarnDetailActivity.this, "权限请求被拒！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
