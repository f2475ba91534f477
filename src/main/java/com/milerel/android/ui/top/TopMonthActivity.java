/*
 * Shows a monthly ranking list for one category, loads it page by page through TopMonthPresenter,
 * and shares a link to it on WeChat after a permission check. onCreate binds the views, attaches
 * the presenter and reads the Intent extras, and the extra "type" picks which of three presenter
 * requests is sent. Pull-to-refresh and load-more reuse mCurDate and the shared mCurPage counter,
 * while the TopMonthView methods showDataNew, showData and hasNoData switch between the list and
 * the empty state. The share button stores stationsId, opens a bottom menu, and routes the chosen
 * item through requestPermission or requestPermission15, which hand control to PermissionAspect
 * and reach share2Weixin only through the matching closure and Impl method.
 */
package com.milerel.android.ui.top;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.Top5Bean;
import com.milerel.android.model.Top5NewBean;
import com.milerel.android.ui.top.adapter.TopMonthNewAdapter;
import com.milerel.android.util.DialogUtil;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.widget.bottom_menu.BottomMenuFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dalrara.yqq.permission_library.annotation.Permission;
import com.dalrara.yqq.permission_library.annotation.PermissionCanceled;
import com.dalrara.yqq.permission_library.annotation.PermissionDenied;
import com.dalrara.yqq.permission_library.core.PermissionAspect;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.DateUtil;
import com.pelnemex.baselib.util.PreferencesUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TopMonthActivity extends BaseActivity implements TopMonthView {

    private static Annotation requestPermission15Annotation;
    private static Annotation requestPermissionAnnotation;
    /**
     * Static join-point descriptions of the two permission methods, built once in the static block
     * below and passed to Factory.makeJP on every call.
     */
    private static final JoinPoint.StaticPart REQUEST_PERMISSION_15_PART;
    private static final JoinPoint.StaticPart REQUEST_PERMISSION_PART;

    static {
        Factory factory = new Factory("TopMonthActivity.java", TopMonthActivity.class);
        REQUEST_PERMISSION_15_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPermission15", "com.milerel.android.ui.top.TopMonthActivity", "int",
                "position", "", "void"), 263);
        REQUEST_PERMISSION_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPermission", "com.milerel.android.ui.top.TopMonthActivity", "int",
                "position", "", "void"), 282);
    }

    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.xrv_list)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;
    @BindView(R.id.rl_hasno_data)
    RelativeLayout mRlHasnoData;
    @BindView(R.id.tv_formerly)
    TextView mTvFormerly;
    @BindView(R.id.tv_updateTime)
    TextView mTvUpdateTime;

    /**
     * Page URL that is shared as is whenever sign is not "top5".
     */
    private String url;
    private String title;
    private int type;//1代表业绩，2代表卖方，3代表新房
    /**
     * Read from the "intentype" extra: 1 shows the history link, 2 hides it, and any other value
     * leaves the layout's own visibility.
     */
    private int intentType;
    /**
     * Full date from the extras; every presenter request is sent with it, while mCurMonth is used
     * for display, sharing and the history screen.
     */
    private String mCurDate;
    private String mCurMonth;
    private String sign;
    private String sharetf = "";
    private String stationsId = "";
    private String sharetitle;
    private String sharedes;
    /**
     * One-based page index shared by the first load, refresh and load-more.
     */
    private int mCurPage = 1;
    private TopMonthPresenter mMonthPresenter;
    private TopMonthNewAdapter mAdapter;
    private IWXAPI api;
    private String mUpdateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which writes to the bound views, and the
        // presenter must be attached first because initView already sends the first request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_month);
        ButterKnife.bind(this);

        mMonthPresenter = new TopMonthPresenter();
        mMonthPresenter.attachView(this);

        initView();
        regToWx();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // With no extras every field keeps its default, so type stays 0, none of the three
        // requests is sent, and mCurMonth stays unset.
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            type = bundle.getInt("type");
            mCurDate = bundle.getString("date");
            sign = bundle.getString("sign");
            sharetf = bundle.getString("sharetf");
            sharetitle = bundle.getString("sharetitle");
            sharedes = bundle.getString("sharedes");

            stationsId = bundle.getString("stationsId");
            intentType = bundle.getInt("intentype");
            mCurMonth = DateUtil.convertToMonth(mCurDate);//将X年X月XX日转为X年X月
        }

        setTitle(title);

        mTvTime.setText(mCurMonth);

        if (intentType == 1) {
            mTvFormerly.setVisibility(View.VISIBLE);
        } else if (intentType == 2) {
            mTvFormerly.setVisibility(View.GONE);
        }

        mXRecyclerView.setRefreshProgressStyle(9);
        mXRecyclerView.setLoadingMoreProgressStyle(9);
        mXRecyclerView.setPullRefreshEnabled(true);
        mXRecyclerView.setLoadingMoreEnabled(true);
        mXRecyclerView.getDefaultFootView().setNoMoreHint("暂无更多数据了");
        // Both callbacks pick the request by type exactly as the first load does; a type outside 1
        // to 3 sends nothing.
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and empties the adapter first, so pages that arrive
                // afterwards are appended to an empty list.
                mCurPage = 1;
                mAdapter.clear();

                if (type == 1) {
                    mMonthPresenter.getTopPerformanceData(mCurDate, mCurPage);
                } else if (type == 2) {
                    mMonthPresenter.getTopSidesData(mCurDate, mCurPage);
                } else if (type == 3) {
                    mMonthPresenter.getTopNewHouseData(mCurDate, mCurPage);
                }

                mXRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the first load-more asks for page 2.
                mCurPage++;
                OkLogger.d("加载更多" + mCurPage);
                if (type == 1) {
                    mMonthPresenter.getTopPerformanceData(mCurDate, mCurPage);
                } else if (type == 2) {
                    mMonthPresenter.getTopSidesData(mCurDate, mCurPage);
                } else if (type == 3) {
                    mMonthPresenter.getTopNewHouseData(mCurDate, mCurPage);
                }

                mXRecyclerView.loadMoreComplete();
            }
        });
        //设置瀑布流样式
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // One span in a vertical StaggeredGridLayoutManager lays the rows out as a single column.
        mXRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        mAdapter = new TopMonthNewAdapter();
        mXRecyclerView.setAdapter(mAdapter);


        // Initial load of page 1 for the chosen category.
        if (type == 1) {
            mMonthPresenter.getTopPerformanceData(mCurDate, mCurPage);
        } else if (type == 2) {
            mMonthPresenter.getTopSidesData(mCurDate, mCurPage);
        } else if (type == 3) {
            mMonthPresenter.getTopNewHouseData(mCurDate, mCurPage);
        }
    }

    /**
     * Registers the app with the WeChat SDK; api must be set here before share2Weixin calls
     * sendReq.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @OnClick({R.id.iv_right, R.id.tv_formerly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                //展示Dialog
                //存储stationsId
                if (TextUtils.isEmpty(stationsId)) {
                    PreferencesUtil.putString(this, "STATIONSId", "");
                } else {
                    PreferencesUtil.putString(this, "STATIONSId", stationsId);
                }
                DialogUtil.showShareDialog(this, new BottomMenuFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(TextView itemView, int itemId, String str) {
                        // Devices at JELLY_BEAN or above go through requestPermission, whose set
                        // adds READ_EXTERNAL_STORAGE, and older ones through requestPermission15;
                        // the menu item id becomes the share flag.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            requestPermission(itemId);
                        } else {
                            requestPermission15(itemId);
                        }
                    }
                });
                break;
            case R.id.tv_formerly:
                // The history screen receives the month string, not the full date held in
                // mCurDate.
                Intent intent = new Intent(this, Top5HistoryActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("date", mCurMonth);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a WeChat web-page message from the current screen's data and sends it; flag is copied
     * into req.scene, which picks where WeChat posts the message.
     */
    private void share2Weixin(int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        // For "top5" the link is assembled from the encoded user id, type and month, so it differs
        // between types only in the type parameter; a type outside 1 to 3 leaves webpageUrl unset.
        if ("top5".equals(sign)) {
            if (1 == type) {//业绩
                webpage.webpageUrl = "http://api.example/api/app/achievement_ranking?userid=" + PreferenceMethod.getEncodeUserId() + "&type=1&datefw=" + mCurMonth + "&from=singlemessage";
            } else if (2 == type) {//卖方
                webpage.webpageUrl = "http://api.example/api/app/achievement_ranking?userid=" + PreferenceMethod.getEncodeUserId() + "&type=2&datefw=" + mCurMonth + "&from=singlemessage";
            } else if (3 == type) {//新房
                webpage.webpageUrl = "http://api.example/api/app/achievement_ranking?userid=" + PreferenceMethod.getEncodeUserId() + "&type=3&datefw=" + mCurMonth + "&from=singlemessage";
            }
        } else {
            webpage.webpageUrl = url;
        }

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = sharetitle;
        msg.description = sharedes;
        // The thumbnail is always the launcher icon, converted to bytes by ListUtil.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = ListUtil.bmpToByteArray(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag;
        api.sendReq(req);
    }

    /**
     * Called by the permission library when the request is cancelled; it only logs and shows a
     * toast, so nothing is shared.
     */
    @PermissionCanceled
    private void cancel() {
        OkLogger.d("TopMonthAc中请求权限_Cancel: ");
        Toast.makeText(this, "权限请求被拒！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called when permissions are denied; it likewise shows a toast and shares nothing.
     */
    @PermissionDenied
    private void deny() {
        OkLogger.d("TopMonthAc中请求权限_Deny:");
        Toast.makeText(this, "缺少必要权限，请到应用权限页面设置！", Toast.LENGTH_SHORT).show();
    }

    @Permission({Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.READ_PHONE_STATE})
    private void requestPermission15(int flag) {
        try {
            // Describes this call (this object plus the boxed flag) as a join point for the
            // aspect.
            JoinPoint joinPoint = Factory.makeJP(REQUEST_PERMISSION_15_PART, this, this, Conversions.intObject(flag));
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(flag), joinPoint};
            // The closure holds the activity, the boxed flag and the join point; when the aspect
            // proceeds, its run method calls requestPermission15Impl with them.
            ProceedingJoinPoint proceedingJoinPoint = new TopMonthActivityRequestPermission15Closure(state).linkClosureAndJoinPoint(69648);
            // The annotation is read from this method's own declaration, so the permission list
            // above is what the aspect checks.
            Annotation annotation = requestPermission15Annotation;
            if (annotation == null) {
                annotation = TopMonthActivity.class.getDeclaredMethod("requestPermission15", int.class)
                        .getAnnotation(Permission.class);
                requestPermission15Annotation = annotation;
            }
            // The aspect decides whether to proceed into the closure, so the share happens only
            // through that path.
            aspect.aroundJointPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves this method unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Runs once the permission aspect has granted the permissions
    static final void requestPermission15Impl(TopMonthActivity activity, int flag, JoinPoint joinPoint) {
        OkLogger.w("TopMonthAc中请求权限15_成功:");
        // Only menu ids 0 and 1 lead to a share, each passed through as the WeChat scene; any
        // other id just logs.
        if (flag == 0) {
            activity.share2Weixin(0);
        } else if (flag == 1) {
            activity.share2Weixin(1);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Permission({Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.READ_PHONE_STATE})
    private void requestPermission(int flag) {
        try {
            // Same steps as requestPermission15, but with its own static part, closure and
            // annotation cache.
            JoinPoint joinPoint = Factory.makeJP(REQUEST_PERMISSION_PART, this, this, Conversions.intObject(flag));
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(flag), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new TopMonthActivityRequestPermissionClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = requestPermissionAnnotation;
            if (annotation == null) {
                annotation = TopMonthActivity.class.getDeclaredMethod("requestPermission", int.class)
                        .getAnnotation(Permission.class);
                requestPermissionAnnotation = annotation;
            }
            aspect.aroundJointPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Runs once the permission aspect has granted the permissions
    static final void requestPermissionImpl(TopMonthActivity activity, int flag, JoinPoint joinPoint) {
        OkLogger.d("TopMonthAc中请求权限_成功:");
        // As in requestPermission15Impl, only flags 0 and 1 share and other ids only log.
        if (flag == 0) {
            activity.share2Weixin(0);
        } else if (flag == 1) {
            activity.share2Weixin(1);
        }
    }

    @Override
    public void showData(String title, String type, List<Top5Bean> data) {
        // An empty or null list only ends load-more; the empty-state view is left to hasNoData.
        if (data == null || data.size() == 0) {
            mXRecyclerView.setNoMore(true);
        } else {
            // This path sets only visibility and the update-time label; rows reach the adapter
            // only through showDataNew.
            mXRecyclerView.setVisibility(View.VISIBLE);
            mRlHasnoData.setVisibility(View.GONE);

            mTvUpdateTime.setVisibility(View.VISIBLE);
            // Here the type parameter carries the update time; an empty value keeps the label's
            // previous text.
            if (!"".equals(type)) {
                mUpdateTime = "以上数据更新时间：" + type;
                mTvUpdateTime.setText(mUpdateTime);
            }
        }
    }

    @Override
    public void showDataNew(List<Top5NewBean> top5NewBean) {
        // Appends one page of rows; a null or empty page marks the end of the list without
        // clearing what is already shown.
        if (top5NewBean == null || top5NewBean.size() == 0) {
            mXRecyclerView.setNoMore(true);
        } else {
            // A page shorter than 20 rows is taken as the last one: 12 rows stop load-more, while
            // exactly 20 allow another request.
            if (top5NewBean.size() < 20) {
                mXRecyclerView.setNoMore(true);
            }
            mXRecyclerView.setVisibility(View.VISIBLE);
            mRlHasnoData.setVisibility(View.GONE);
            mAdapter.add(top5NewBean);
        }
    }

    @Override
    public void hasNoData() {
        // Swaps the list for the no-data layout and hides the update-time label.
        mXRecyclerView.setVisibility(View.GONE);
        mRlHasnoData.setVisibility(View.VISIBLE);
        mTvUpdateTime.setVisibility(View.GONE);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T a no-op, so checked exceptions pass without a throws
        // clause; the method never returns, and its RuntimeException type only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
