/*
 * Shows one agent's call-record details: the agent bean from the intent fills the header, counts
 * and avatar, and two fragments under a radio group list the calls. The customer-call tab switches
 * at once. The contact-owner tab is first checked through the presenter, whose answer arrives in
 * showIsOpenArea and either switches tabs or shows a no-purchase dialog. Tapping the phone icon
 * goes through requestPermission, where PermissionAspect checks CALL_PHONE; if it proceeds,
 * requestPermission_aroundBody0 opens the call dialog. Fragments are kept by tag, so a recreated
 * activity reuses them instead of adding copies.
 */
package com.milerel.android.ui.record;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.milerel.android.model.CustomerCallBean;
import com.milerel.android.model.RecordShopBean;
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

/**
 * 经纪人录音详情
 */
public class BrokerRecordDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BrokerRecordDetailMvpView {

    /**
     * Each tag is used both when its fragment is added and when it is found again after
     * recreation, so the two uses must match.
     */
    private static final String CUSTOMER_CALL_TAG = "CustomerCallTag";
    private static final String CONTACT_OWNER_TAG = "ContactOwnerTag";
    // 缓存 requestPermission 上的 @Permission 注解
    private static Annotation ajc$anno$0;
    // requestPermission 执行点的静态信息
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * 代理人头像
     */
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    /**
     * 代理人名称
     */
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * 代理人所在营业部门
     */
    @BindView(R.id.tv_officeName)
    TextView mTvOfficeName;
    /**
     * 呼叫代理人电话
     */
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    /**
     * （昨日）400电话数
     */
    @BindView(R.id.tv_400num_yes)
    TextView mTv400numYes;
    /**
     * （昨日）隐号电话数
     */
    @BindView(R.id.tv_hintnum_yes)
    TextView mTvHintnumYes;
    /**
     * （近7天）400电话数
     */
    @BindView(R.id.tv_400num_7day)
    TextView mTv400num7day;
    /**
     * （近7天）隐号电话数
     */
    @BindView(R.id.tv_hintnum_7day)
    TextView mTvHintnum7day;
    /**
     * 客户来电tab
     */
    @BindView(R.id.rb_customer_call)
    RadioButton mRbCustomerCall;
    /**
     * 联系我的
     */
    @BindView(R.id.rb_contact_owner)
    RadioButton mRbContactOwner;
    /**
     * rg_group
     */
    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;
    /**
     * 容器
     */
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    private BrokerRecordDetailPresenter mPresenter;
    /**
     * 代理人ID
     */
    private String mAgentId;
    /**
     * 拨打电话的号码
     */
    private String mPhoneNum;
    private FragmentManager mFragmentManager;
    private int mCurTab;
    private ContactOwnerFragment mOwnerFragment;
    private CustomerCallFragment mCustomerFragment;
    private RecordShopBean.AgentBean mAgentBean;
    /**
     * Set in onDestroy and checked by setTabSelection, which then skips its commit.
     */
    private boolean isDestroyed;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Describes the execution of this class's requestPermission with empty parameter lists and
        // a void return; the one static part is shared by every call.
        Factory factory = new Factory("BrokerRecordDetailActivity.java", BrokerRecordDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPermission",
                        "com.milerel.android.ui.record.BrokerRecordDetailActivity", "", "", "", "void"), 261);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broker_recordetail);
        ButterKnife.bind(this);
        setTitle("录音详情");
        mPresenter = new BrokerRecordDetailPresenter();
        mPresenter.attachView(this);
        mFragmentManager = getSupportFragmentManager();
        // Queued transactions are run first so the tag lookups below see every fragment already
        // attached.
        mFragmentManager.executePendingTransactions();
        // Fragments can only exist already on recreation; adopting them here lets setTabSelection
        // show them instead of adding second copies under the same tags.
        if (savedInstanceState != null) {
            mCustomerFragment = (CustomerCallFragment) mFragmentManager.findFragmentByTag(CUSTOMER_CALL_TAG);
            mOwnerFragment = (ContactOwnerFragment) mFragmentManager.findFragmentByTag(CONTACT_OWNER_TAG);
        }
        initView();
        setTabSelection(0);
        isDestroyed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        isDestroyed = true;
    }

    private void initView() {
        // Without the agentBean extra the header stays empty and mPhoneNum stays null, so a phone
        // tap only shows the no-phone tip.
        mAgentBean = (RecordShopBean.AgentBean) getIntent().getSerializableExtra("agentBean");
        if (mAgentBean != null) {
            mAgentId = mAgentBean.accountid;
        }
        mRgGroup.setOnCheckedChangeListener(this);
        if (mAgentBean != null) {
            mPhoneNum = mAgentBean.agentPhone;
            mTvName.setText(mAgentBean.agentname);
            mTvOfficeName.setText(mAgentBean.deptname);
            // Concatenating with an empty string turns each count into text whatever its type; a
            // null value would show as "null".
            mTv400numYes.setText("" + mAgentBean.yesterdayfoursum);
            mTvHintnumYes.setText("" + mAgentBean.yesterdayhidesum);
            mTv400num7day.setText("" + mAgentBean.weekfoursum);
            mTvHintnum7day.setText("" + mAgentBean.weekhidesum);

            // Placeholder and error both use the default head, so a slow or failed URL still
            // leaves an avatar in place.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .centerCrop();
            // An empty URL loads the bundled default head instead; in either case the result is
            // put on mCivHead by hand in onResourceReady.
            if (!TextUtils.isEmpty(mAgentBean.agenthead)) {
                Glide.with(this).load(mAgentBean.agenthead).apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                mCivHead.setImageDrawable(resource); //使用glide加载图片
                            }
                        });
            } else {
                Glide.with(this).load(R.mipmap.default_head).apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                mCivHead.setImageDrawable(resource); //使用glide加载图片
                            }
                        });
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Only the customer tab switches immediately; the contact-owner tab waits for the
        // presenter's answer in showIsOpenArea.
        if (id == R.id.rb_customer_call) {
            //客户来电tab
            setTabSelection(0);
        } else if (id == R.id.rb_contact_owner) {
            //联系我的
            mPresenter.getIsOpenArea();
        }
    }

    @OnClick(R.id.iv_phone)
    public void onViewClicked() {
        // An empty or missing number stops here with a tip; otherwise the permission flow decides
        // whether the dialog opens.
        if (TextUtils.isEmpty(mPhoneNum)) {
            Tips.tipShort(this, "暂无电话，请稍后再试");
        } else {
            requestPermission();
        }
    }


    private void setTabSelection(int index) {
        mCurTab = index;
        // 开启一个Fragment事务
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Both existing fragments are hidden first, then the chosen one is shown or, on first use,
        // added with its tag, so only one is visible in fl_content.
        hideFragments(transaction);
        switch (index) {
            case 0:
                mRbCustomerCall.setChecked(true);
                if (mCustomerFragment == null) {
                    mCustomerFragment = new CustomerCallFragment();
                    transaction.add(R.id.fl_content, mCustomerFragment, CUSTOMER_CALL_TAG);
                } else {
                    transaction.show(mCustomerFragment);
                }
                // The tab index is posted as text, "0" here and "1" for the owner tab, to any
                // EventBus subscribers of AudioSwitchEvent.
                EventBus.getDefault().post(new AudioSwitchEvent("0"));
                break;
            case 1:
                mRbContactOwner.setChecked(true);
                if (mOwnerFragment == null) {
                    mOwnerFragment = new ContactOwnerFragment();
                    transaction.add(R.id.fl_content, mOwnerFragment, CONTACT_OWNER_TAG);
                } else {
                    transaction.show(mOwnerFragment);
                }
                EventBus.getDefault().post(new AudioSwitchEvent("1"));
                break;
            // Any other index only hides both fragments.
            default:
                break;
        }
        // No commit happens after onDestroy; commitAllowingStateLoss also lets the commit go
        // through after the state is saved, and that change is then not kept in the saved state.
        if (!isDestroyed) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mCustomerFragment != null) {
            transaction.hide(mCustomerFragment);
        }
        if (mOwnerFragment != null) {
            transaction.hide(mOwnerFragment);
        }
    }

    @Override
    public void showIsOpenArea(boolean isOpen) {
        // false leaves the tabs as they are and shows the no-purchase dialog instead.
        if (isOpen) {
            setTabSelection(1);
        } else {
            //显示未购买弹出
            DialogUtil.showNoBuyDialog(this);
        }
    }

    // 交给 PermissionAspect 检查 CALL_PHONE 权限，通过后执行 requestPermission_aroundBody0
    @Permission("android.permission.CALL_PHONE")
    private void requestPermission() {
        try {
            // The join point pairs the static part from ajc$preClinit with this activity as both
            // this and target.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // BrokerRecordDetailActivity$AjcClosure1.run reads this array back in the same order:
            // the activity, then the join point.
            Object[] state = {this, point};
            ProceedingJoinPoint proceedingPoint = new BrokerRecordDetailActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The @Permission annotation is looked up by reflection on the first call and cached
            // in the static field for later calls.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = BrokerRecordDetailActivity.class.getDeclaredMethod("requestPermission")
                        .getAnnotation(Permission.class);
                ajc$anno$0 = annotation;
            }
            // If the aspect proceeds, the closure runs and calls requestPermission_aroundBody0.
            aspect.aroundJointPoint(proceedingPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, including checked ones, leaves unchanged through rethrow; writing
            // throw makes this branch end the method under Java's flow rules.
            throw rethrow(throwable);
        }
    }

    /**
     * Body that runs once the permission check passes: it opens the phone dialog with the
     * activity's current mPhoneNum.
     */
    static final void requestPermission_aroundBody0(BrokerRecordDetailActivity activity, JoinPoint point) {
        OkLogger.d("AgentDetailAc中请求权限_成功:");
        DialogUtil.showPhoneDialog(activity, activity.mPhoneNum);
    }


    @PermissionDenied
    private void deny() {
        OkLogger.d("AgentDetailAc中请求权限_Deny:");
        Toast.makeText(BrokerRecordDetailActivity.this, "缺少必要权限，请到应用权限页面设置！", Toast.LENGTH_SHORT).show();
    }

    @PermissionCanceled
    private void cancel() {
        OkLogger.d("AgentDetailAc中请求权限_Cancel: ");
        Toast.makeText(BrokerRecordDetailActivity.this, "权限请求被拒！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void show400List(List<CustomerCallBean> list) {

    }

    @Override
    public void showHideList(List<CustomerCallBean> list) {

    }

    @Override
    public void showListFailed() {

    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
