/*
 * Drives the app's home screen: a banner carousel, up to three followed-indicator tiles, two chart
 * WebViews, a daily alert list and a slide-out side menu with profile and settings links. Data
 * arrives through MainPresenter calls made from onCreate, onResume and the drawer listener, and
 * comes back through the MainMvpView show* callbacks. The home content loads in a fixed chain:
 * showBannerView asks for followed indicators, and showMyAttention then loads both charts and asks
 * for the alert list. mTargetList and bannerList hold the last results and are read later by click
 * handlers and carousel start/stop checks.
 */
package com.milerel.android.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.BannerBean;
import com.milerel.android.model.MoreReportBean;
import com.milerel.android.model.MyAttentionBean;
import com.milerel.android.model.PermissionCode;
import com.milerel.android.model.UserInfoBean;
import com.milerel.android.ui.login.LoginActivity;
import com.milerel.android.ui.lowerwarn.LowerShopListActivity;
import com.milerel.android.ui.main.adapter.MoreReportAdapter;
import com.milerel.android.ui.msg.MsgCenterActivity;
import com.milerel.android.ui.record.RecordBrokerListActivity;
import com.milerel.android.ui.set.AboutActivity;
import com.milerel.android.ui.set.FeedbackActivity;
import com.milerel.android.ui.set.SettingActivity;
import com.milerel.android.ui.set.ShowTextActivity;
import com.milerel.android.ui.taskapprove.TaskApproveActivity;
import com.milerel.android.ui.top.Top5Activity;
import com.milerel.android.ui.yewu.YewuDataActivity;
import com.milerel.android.util.DialogUtil;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.UserPermissionUtil;
import com.milerel.android.util.Utils;
import com.milerel.android.widget.BToast;
import com.milerel.android.widget.CircleImageView;
import com.milerel.android.widget.CircleProgressView;
import com.milerel.android.widget.CommomDialog;
import com.milerel.android.widget.MyConvenientBanner;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.AppManager;
import com.pelnemex.baselib.util.Tips;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseActivity implements MainMvpView, OnItemClickListener, ViewPager.OnPageChangeListener, OnPageChangeListener {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.ll_lowerWarn)
    TextView ll_lowerWarn;
    @BindView(R.id.ll_yewuData)
    TextView ll_yewuData;
    @BindView(R.id.viewpager)
    MyConvenientBanner viewpager;
    @BindView(R.id.tv_top5)
    TextView tv_top5;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.tv_more_report)
    TextView tv_more_report;
    @BindView(R.id.rb_watchDay)
    RadioButton rb_watchDay;
    @BindView(R.id.rb_watchWeek)
    RadioButton rb_watchWeek;
    @BindView(R.id.rg_watchGroup)
    RadioGroup rg_watchGroup;
    @BindView(R.id.rb_dayLine)
    RadioButton rb_dayLine;
    @BindView(R.id.rb_weekLine)
    RadioButton rb_weekLine;
    @BindView(R.id.rg_groupLine)
    RadioGroup rg_groupLine;
    @BindView(R.id.rl_attention1)
    RelativeLayout rl_attention1;
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.tv_hint1)
    TextView tv_hint1;
    @BindView(R.id.rl_attention2)
    RelativeLayout rl_attention2;
    @BindView(R.id.tv_num2)
    TextView tv_num2;
    @BindView(R.id.tv_hint2)
    TextView tv_hint2;
    @BindView(R.id.rl_attention3)
    RelativeLayout rl_attention3;
    @BindView(R.id.tv_num3)
    TextView tv_num3;
    @BindView(R.id.tv_hint3)
    TextView tv_hint3;
    @BindView(R.id.webview_watch)
    WebView webview_watch;
    @BindView(R.id.webview_watchLine)
    WebView webview_watchLine;
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.crv_progress)
    CircleProgressView crv_progress;
    @BindView(R.id.crv_progressLine)
    CircleProgressView crv_progressLine;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.rl_left_menu)
    LinearLayout rl_left_menu;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.sl_main)
    ScrollView sl_main;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_unifiedid)
    TextView mTvUnifiedid;
    @BindView(R.id.ll_taskApprove)
    LinearLayout ll_taskApprove;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.ll_set)
    LinearLayout ll_set;
    @BindView(R.id.ll_about)
    LinearLayout ll_about;
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    @BindView(R.id.btn_logout)
    Button btn_logout;
    @BindView(R.id.tv_fwxy)
    TextView tv_fwxy;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_taskIcon)
    ImageView iv_taskIcon;
    @BindView(R.id.tv_yszc)
    TextView tv_yszc;

    /**
     * Carousel auto-scroll interval in milliseconds, passed to every startTurning call.
     */
    private static final int RECYCLE_TIME = 3000;
    /**
     * Created and attached in onCreate, detached in onDestroy; every data request goes through it.
     */
    private MainPresenter mainPresenter;
    /**
     * Last non-empty followed-indicator list from showMyAttention; the three tile click handlers
     * check it and pass it to the edit screen.
     */
    private List<MyAttentionBean.TargetBean> mTargetList;
    /**
     * Set only by the non-empty branch of showBannerView; read by onItemClick and by the
     * start/stop checks in onResume and onDrawerClosed.
     */
    private List<BannerBean.Banner> bannerList;
    MoreReportAdapter mAdapter;
    private Badge mBadgeUnread;
    private Badge mBadgeTask;
    /**
     * Area code of the stored user, or null when no user is stored; sent with the shop, user info
     * and daily bar chart requests.
     */
    private String mAreaCode;
    /**
     * Time of the last back press that showed the exit hint; exit() compares against it.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so every @BindView field resolves to a
        // view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mainPresenter = new MainPresenter();
        // The view is attached before initView because initView already issues presenter requests.
        mainPresenter.attachView(this);
        initView();
    }

    private void initView() {
        // Badge views are anchored to the message and task icons here; showUnreadMsg and
        // showTaskNum only update their numbers.
        mBadgeUnread = new QBadgeView(this).bindTarget(iv_right);
        mBadgeTask = new QBadgeView(this).bindTarget(iv_taskIcon);

        // getUser() is checked first because mAreaCode is read straight from the stored user
        // object.
        if (PreferenceMethod.getUser() != null) {
            mAreaCode = PreferenceMethod.getUser().AreaCode;
        }
        //轮播图
        viewpager.setFocusable(true);
        // Giving the carousel focus at startup keeps the page at the top instead of scrolling to a
        // focusable child lower down.
        viewpager.setFocusableInTouchMode(true);
        viewpager.requestFocus();

        drawerLayout.setScrimColor(Color.TRANSPARENT);//去除半透明效果
        // The listener moves the main content with the drawer, pauses the carousel while the menu
        // is out and loads user info when it opens.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //设置主页面的跟随移动
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                Display disp = wm.getDefaultDisplay();
                int width = disp.getWidth();
                int height = disp.getHeight();
                // Lays the main content out starting at the menu's right edge and one screen wide.
                // Example: menu right edge at 600 px on a 1080 px wide screen gives ll_main bounds
                // 600 to 1680.
                ll_main.layout(rl_left_menu.getRight(), 0, rl_left_menu.getRight() + width, height);
                viewpager.stopTurning();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                viewpager.stopTurning();
                // User details are fetched on every open, so the menu shows fresh data; the result
                // arrives in showUserInfo.
                mainPresenter.getUserInfo(mAreaCode);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Auto-scroll resumes only when more than one banner is stored; with one or none
                // it stays stopped.
                if (bannerList != null && bannerList.size() > 1) {
                    viewpager.startTurning(RECYCLE_TIME);
                } else {
                    viewpager.stopTurning();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        //每日警报Recyclerview设置
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        xrv_list.setLayoutManager(manager);
        xrv_list.setRefreshProgressStyle(17);//设置刷新样式
        xrv_list.setLoadingMoreProgressStyle(7);//设置加载样式
        // Pull-to-refresh and load-more are both off; the list is filled once through
        // showMoreList.
        xrv_list.setPullRefreshEnabled(false);
        xrv_list.setLoadingMoreEnabled(false);
        xrv_list.setHasFixedSize(true);
        // Nested scrolling is off so the list scrolls together with the outer ScrollView instead
        // of on its own.
        xrv_list.setNestedScrollingEnabled(false);
        mAdapter = new MoreReportAdapter();
        xrv_list.setAdapter(mAdapter);

        // WebView settings and progress handling must be in place before any chart URL is loaded.
        webviewSet();
        //头像
        if (PreferenceMethod.getUser() != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .centerCrop();
            // A custom target sets the drawable on civ_head; the placeholder and error images fall
            // back to the default head when the URL is empty or fails.
            Glide.with(this)
                    .load(PreferenceMethod.getUser().userhead)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            civ_head.setImageDrawable(resource);
                        }
                    });
        }
        //关注指标radiobutton切换
        rg_watchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_watchDay) {
                    // The user id comes from PreferenceMethod.getEncodeUserId and is appended
                    // as-is to the query string.
                    webview_watch.loadUrl("http://charts.example/dalrara/api/app/chart_Index_bar2?type=1&userid=" + PreferenceMethod.getEncodeUserId() + "&areaCode=" + mAreaCode);
                } else if (checkedId == R.id.rb_watchWeek) {
                    webview_watch.loadUrl("http://charts.example/dalrara/api/app/chart_Index_bar2?type=2&userid=" + PreferenceMethod.getEncodeUserId() + "&areaCode=" + mAreaCode);
                }
            }
        });
        //关注指标折线图radiobutton切换
        rg_groupLine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_dayLine) {
                    webview_watchLine.loadUrl("http://charts.example/dalrara/api/app/chart_Index_line2?type=1&userid=" + PreferenceMethod.getEncodeUserId() + "&curdate=" + Utils.getCurSystemTime());
                } else if (checkedId == R.id.rb_weekLine) {
                    webview_watchLine.loadUrl("http://charts.example/dalrara/api/app/chart_Index_line2?type=2&userid=" + PreferenceMethod.getEncodeUserId() + "&curdate=" + Utils.getCurSystemTime());
                }
            }
        });

        // Runs once per creation, unlike the banner and badge requests in onResume, which repeat
        // on every return to the screen.
        mainPresenter.getMyShop(mAreaCode);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void webviewSet() {
        //初始化webview
        WebSettings webSettings = webview_watch.getSettings();
        // JavaScript and DOM storage are enabled because the charts are web pages; LOAD_NO_CACHE
        // makes each load fetch current data.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview_watch.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                OkLogger.d("onPageStarted:" + url);
            }
        });

        // Progress from onProgressChanged runs 0 to 100, so the maximum is set to match.
        crv_progress.setMaxProgress(100);
        webview_watch.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                OkLogger.d(newProgress + "");
                // At 100 the spinner is hidden; any lower value shows it again and updates it, so
                // a reload brings the spinner back.
                if (newProgress == 100) {
                    //加载完成
                    crv_progress.setVisibility(View.GONE);//加载完网页进度条消失

                } else {
                    //加载中
                    if (crv_progress.getVisibility() == View.GONE)//开始加载网页时显示进度条
                        crv_progress.setVisibility(View.VISIBLE);
                    crv_progress.setProgress(newProgress);//设置进度值
                }
            }
        });

        // While a finger is on the chart, the ScrollView is told not to intercept, so horizontal
        // drags reach the WebView; on ACTION_UP the ScrollView gets intercept rights back.
        webview_watch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    sl_main.requestDisallowInterceptTouchEvent(false);
                } else {
                    sl_main.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false lets the WebView still handle the touch itself.
                return false;
            }
        });

        //初始化webview
        WebSettings webSettingsLine = webview_watchLine.getSettings();
        webSettingsLine.setJavaScriptEnabled(true);
        webSettingsLine.setDomStorageEnabled(true);
        webSettingsLine.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview_watchLine.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                OkLogger.d("onPageStarted:" + url);
            }
        });

        crv_progressLine.setMaxProgress(100);
        webview_watchLine.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                OkLogger.d(newProgress + "");
                if (newProgress == 100) {
                    //加载完成
                    crv_progressLine.setVisibility(View.GONE);//加载完网页进度条消失

                } else {
                    //加载中
                    if (crv_progressLine.getVisibility() == View.GONE)//开始加载网页时显示进度条
                        crv_progressLine.setVisibility(View.VISIBLE);
                    crv_progressLine.setProgress(newProgress);//设置进度值
                }
            }
        });

        webview_watchLine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    sl_main.requestDisallowInterceptTouchEvent(false);
                } else {
                    sl_main.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    /**
     * Handles the side menu toggle, indicator tiles, report and ranking links, settings and legal
     * texts, logout and the permission-gated feature entries.
     */
    @OnClick({R.id.iv_left, R.id.rl_attention1, R.id.rl_attention2, R.id.rl_attention3, R.id.ll_set,
            R.id.tv_top5, R.id.tv_more_report, R.id.tv_yszc, R.id.tv_fwxy, R.id.btn_logout, R.id.tv_record,
            R.id.ll_about, R.id.ll_feedback, R.id.ll_taskApprove,
            R.id.iv_right, R.id.ll_yewuData, R.id.ll_lowerWarn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The left icon toggles the menu, so a second tap closes it.
                if (drawerLayout.isDrawerOpen(rl_left_menu)) {
                    drawerLayout.closeDrawer(rl_left_menu);
                } else {
                    drawerLayout.openDrawer(rl_left_menu);
                }
                break;
            // All three tiles do the same thing and do nothing until a non-empty indicator list
            // has arrived.
            case R.id.rl_attention1: {//每日关注指标热区
                if (!ListUtil.isEmpty(mTargetList)) {
                    MobclickAgent.onEvent(this, "click_focus_on_the_index_hot_zone");
                    Intent intent = new Intent(this, AttentionModifyActivity.class);
                    // ListUtil.transferList turns the current indicator list into the "ids" extra
                    // for the edit screen.
                    intent.putExtra("ids", ListUtil.transferList(mTargetList));
                    // Request code 1111 is the one onActivityResult checks to reload indicators
                    // after editing.
                    startActivityForResult(intent, 1111);
                }
                break;
            }
            case R.id.rl_attention2: {
                if (!ListUtil.isEmpty(mTargetList)) {
                    MobclickAgent.onEvent(this, "click_focus_on_the_index_hot_zone");
                    Intent intent = new Intent(this, AttentionModifyActivity.class);
                    intent.putExtra("ids", ListUtil.transferList(mTargetList));
                    startActivityForResult(intent, 1111);
                }
                break;
            }
            case R.id.rl_attention3: {
                if (!ListUtil.isEmpty(mTargetList)) {
                    MobclickAgent.onEvent(this, "click_focus_on_the_index_hot_zone");
                    Intent intent = new Intent(this, AttentionModifyActivity.class);
                    intent.putExtra("ids", ListUtil.transferList(mTargetList));
                    startActivityForResult(intent, 1111);
                }
                break;
            }
            case R.id.tv_top5:
                MobclickAgent.onEvent(this, "click_ranking_list");
                startActivity(Top5Activity.class);
                break;
            case R.id.tv_more_report:
                MobclickAgent.onEvent(this, "click_more_war_newspapers");
                startActivity(MoreReportActivity.class);
                break;
            case R.id.ll_set:
                // Permission-gated entries show a "no permission" tip and return before logging
                // analytics or starting the screen.
                if (!UserPermissionUtil.isAllow(PermissionCode.PERMISSION_SET)) {
                    Tips.tipShort(this, "没有权限");
                    return;
                }
                MobclickAgent.onEvent(this, "click_settings");
                startActivity(SettingActivity.class);
                break;
            case R.id.tv_fwxy:
                Intent intent = new Intent(this, ShowTextActivity.class);
                // ShowTextActivity picks which text to show from the "tag" extra: service
                // agreement here, privacy policy below.
                intent.putExtra("tag", "serviceagreement");
                startActivity(intent);
                break;
            case R.id.tv_yszc:
                Intent intent1 = new Intent(this, ShowTextActivity.class);
                intent1.putExtra("tag", "privacypolicy");
                startActivity(intent1);
                break;
            case R.id.btn_logout:
                // The drawer is closed first so the confirm dialog appears over the main page.
                drawerLayout.closeDrawer(rl_left_menu);
                DialogUtil.showExitDialog(this, new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The dialog is dismissed either way; logout is requested only on confirm,
                        // and the result comes back in logoutSuccess.
                        dialog.dismiss();
                        if (confirm) {
                            mainPresenter.logout();
                        }
                    }
                });
                break;
            case R.id.tv_record:
                MobclickAgent.onEvent(this, "点击-录音稽查");
                startActivity(RecordBrokerListActivity.class);
                break;
            case R.id.ll_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_feedback:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.ll_taskApprove://任务审批
                if (!UserPermissionUtil.isAllow(PermissionCode.PERMISSION_TASK_APPROVAL)) {
                    Tips.tipShort(this, "没有权限");
                    return;
                }
                MobclickAgent.onEvent(this, "click_task_approval");
                startActivity(TaskApproveActivity.class);
                break;
            case R.id.ll_yewuData://业务数据
                if (!UserPermissionUtil.isAllow(PermissionCode.PERMISSION_YEWU_DATA)) {
                    Tips.tipShort(this, "没有权限");
                    return;
                }
                MobclickAgent.onEvent(this, "click_businessdata");
                startActivity(YewuDataActivity.class);
                break;
            case R.id.iv_right://消息中心
                if (!UserPermissionUtil.isAllow(PermissionCode.PERMISSION_MESSAGE)) {
                    Tips.tipShort(this, "没有权限");
                    return;
                }
                MobclickAgent.onEvent(this, "click_news");
                startActivity(MsgCenterActivity.class);
                break;
            case R.id.ll_lowerWarn://提前预警
                if (!UserPermissionUtil.isAllow(PermissionCode.PERMISSION_LOWER_WARN)) {
                    Tips.tipShort(this, "没有权限");
                    return;
                }
                MobclickAgent.onEvent(this, "click_early_warning");
                startActivity(LowerShopListActivity.class);
                break;
        }
    }

    @Override
    public void showBannerView(List<BannerBean.Banner> bannerList) {
        // For an empty or null list the carousel is hidden and given an empty page list, and the
        // default image is shown in its place.
        if (ListUtil.isEmpty(bannerList)) {//为空隐藏控件，显示默认图片
            iv_default.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.GONE);
            // A null list is swapped for an empty one before being passed to setPages.
            if (bannerList == null) bannerList = new ArrayList<>();
            viewpager.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new LocalImageHolderView(MainActivity.this, itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.main_viewpager_item;
                }
            }, bannerList);
            iv_default.setImageResource(R.mipmap.default_img);
        } else {//不为空 显示viewpager控件
            // Only this branch stores the list in the field, so onItemClick indexes the same list
            // the carousel pages show.
            this.bannerList = bannerList;
            iv_default.setVisibility(View.GONE);
            viewpager.setVisibility(View.VISIBLE);
            viewpager.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new LocalImageHolderView(MainActivity.this, itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.main_viewpager_item;
                }
            }, bannerList)
                    .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                    .setOnItemClickListener(this)
                    .setOnPageChangeListener(this);
            // Auto-scroll is started only when there are two or more banners; a single banner
            // stays still.
            if (this.bannerList != null && this.bannerList.size() > 1) {//底部轮播点,多张图片轮播
                viewpager.startTurning(RECYCLE_TIME);
            } else {
                viewpager.stopTurning();
            }
        }
        //获取我的关注，显示banner之后，最后获取
        mainPresenter.getAttention();
    }

    @Override
    public void showMyAttention(List<MyAttentionBean.TargetBean> list) {
        // An empty or null list returns at once, leaving the tiles, mTargetList and the charts as
        // they were.
        if (ListUtil.isEmpty(list)) {
            return;
        }
        mTargetList = list;
        //赋值关注指标
        rl_attention1.setVisibility(View.INVISIBLE);
        rl_attention2.setVisibility(View.INVISIBLE);
        rl_attention3.setVisibility(View.INVISIBLE);
        if (list.size() >= 1) {
            rl_attention1.setVisibility(View.VISIBLE);
            MyAttentionBean.TargetBean targetBean = list.get(0);
            // The value and its unit are joined directly, with no space between them.
            tv_num1.setText(targetBean.targetdata + targetBean.targetnameunit);
            tv_hint1.setText(targetBean.targetname);
        }
        if (list.size() >= 2) {
            rl_attention2.setVisibility(View.VISIBLE);
            MyAttentionBean.TargetBean targetBean = list.get(1);
            tv_num2.setText(targetBean.targetdata + targetBean.targetnameunit);
            tv_hint2.setText(targetBean.targetname);
        }
        if (list.size() >= 3) {
            rl_attention3.setVisibility(View.VISIBLE);
            MyAttentionBean.TargetBean targetBean = list.get(2);
            tv_num3.setText(targetBean.targetdata + targetBean.targetnameunit);
            tv_hint3.setText(targetBean.targetname);
        }

        // Both charts reload with type=1 (day) here, whatever radio button is currently checked;
        // onActivityResult resets the radios to match.
        webview_watch.loadUrl("http://charts.example/dalrara/api/app/chart_Index_bar2?type=1&userid=" + PreferenceMethod.getEncodeUserId() + "&areaCode=" + mAreaCode);
        webview_watchLine.loadUrl("http://charts.example/dalrara/api/app/chart_Index_line2?type=1&userid=" + PreferenceMethod.getEncodeUserId() + "&curdate=" + Utils.getCurSystemTime());

        // Requests page 1 with 5 items of the daily alert list; the result arrives in
        // showMoreList.
        mainPresenter.getMoreNew(1, 5);
    }

    //每日警报
    @Override
    public void showMoreList(List<MoreReportBean> dataList) {
        // The adapter receives the whole list each time; no paging is done here because load-more
        // is off.
        mAdapter.refactor(dataList);
    }

    @Override
    public void showUnreadMsg(int nums) {
        if (mBadgeUnread != null) {
            // The badge number is set and the badge is moved 2 dp horizontally from its anchor
            // corner, as the last argument marks the offsets as dp.
            mBadgeUnread.setBadgeNumber(nums).setGravityOffset(2, 0, true);
        }
    }

    @Override
    public void showTaskNum(int nums) {
        if (mBadgeTask != null) {
            mBadgeTask.setBadgeNumber(nums).setGravityOffset(2, 0, true);
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        if (userInfo != null) {
            tv_name.setText(userInfo.EmpName);
            String areaJobType = "";
            // Joins area and job type with "-" when both are non-empty, otherwise uses whichever
            // one is non-empty, otherwise an empty string. Example: area "East" and an empty job
            // type give "East".
            if (userInfo.area_name != null && !"".equals(userInfo.area_name) && userInfo.job_type_name != null && !"".equals(userInfo.job_type_name)) {
                areaJobType = userInfo.area_name + "-" + userInfo.job_type_name;
            } else if (userInfo.area_name != null && !"".equals(userInfo.area_name)) {
                areaJobType = userInfo.area_name;
            } else if (userInfo.job_type_name != null && !"".equals(userInfo.job_type_name)) {
                areaJobType = userInfo.job_type_name;
            }
            mTvArea.setText(areaJobType);
            String unifiedid = "统一账号：" + userInfo.AccountCD;
            mTvUnifiedid.setText(unifiedid);
        } else {
            BToast.showText(this, "未获取到个人数据！");
        }
    }

    @Override
    public void logoutSuccess(boolean success) {
        // Clears the stored login flag and user id before opening the login screen and finishing
        // this one.
        PreferenceMethod.setLogin(false);
        PreferenceMethod.setUserId("");
        startActivity(LoginActivity.class);
        this.finish();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    //物理键盘点击监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press event is handled; auto-repeat events from a held key (repeat
        // count above 0) go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back first closes an open drawer; otherwise it needs two presses within 2000 ms to quit the
     * app.
     */
    public void exit() {
        if (drawerLayout.isDrawerOpen(rl_left_menu)) {
            drawerLayout.closeDrawer(rl_left_menu);
        } else if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Tips.tipShort(this, "再按一次关闭应用");
            mExitTime = System.currentTimeMillis();
        } else {
            AppManager.getAppManager().AppExit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only after the indicator edit screen returns RESULT_OK for request 1111.
        if (resultCode == RESULT_OK && requestCode == 1111) {
            mainPresenter.getAttention();
            // Checking day on both groups fires the group listeners only if the check actually
            // changes; showMyAttention then reloads both charts with the day type in any case.
            rb_watchDay.setChecked(true);
            rb_watchWeek.setChecked(false);
            rb_dayLine.setChecked(true);
            rb_weekLine.setChecked(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Badge counts and banners are requested on every resume, so they refresh after returning
        // from other screens.
        mainPresenter.getMsgNums();
        mainPresenter.getTaskNum();
        //获取轮播图
        mainPresenter.getBanner();
        // The decision uses the list from the previous load; showBannerView decides again once the
        // new banner result arrives.
        if (bannerList != null && bannerList.size() > 1) {
            viewpager.startTurning(RECYCLE_TIME);
        } else {
            viewpager.stopTurning();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Auto-scroll is stopped whenever the screen is not in the foreground.
        viewpager.stopTurning();
    }

    //banner点击打开链接
    @Override
    public void onItemClick(int position) {
        Log.w("链接", String.valueOf(bannerList.get(position).redrectURL));
        if (!TextUtils.isEmpty(bannerList.get(position).redrectURL)
                && (bannerList.get(position).redrectURL.contains("http://")
                || bannerList.get(position).redrectURL.contains("https://"))) {
            // A failure to start the activity is caught and printed, so a bad link does not crash
            // the home screen.
            try {
                Intent intent = new Intent(this, BannerViewActivity.class);
                intent.putExtra("bannerUrl", bannerList.get(position).redrectURL);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling back into this finished
        // activity.
        mainPresenter.detachView();
    }

    /**
     * The carousel page callbacks below are required by the listener interfaces but do nothing
     * here.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * The scroll callbacks below do nothing; the alert list's scrolling is not tracked.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }
}
