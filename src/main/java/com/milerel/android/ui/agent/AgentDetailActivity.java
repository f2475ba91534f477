/*
 * Shows one agent's detail screen: profile, performance counters for the selected housing tab and
 * time range, recent activity, a chart page in a WebView and low-activity counts. onCreate reads
 * the intent extras, sets up the tabs, the drop-down date filter and the calendar, and then asks
 * the presenter for the date choices. showChooseDayNew picks a range and requests figures.
 * showDataNew or showData fills the counters and requests activity, and showDynamic then loads the
 * chart and requests the low-activity record. The fields tabType, mDateType and the calendar start
 * and end fields are shared by every request and by loadWeb. Calling the agent passes through a
 * permission aspect before the phone dialog opens.
 */
package com.milerel.android.ui.agent;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.AgentInfoBean;
import com.milerel.android.model.AgentLowerRecordBean;
import com.milerel.android.model.ChooseDayNewBean;
import com.milerel.android.model.DayChildNew;
import com.milerel.android.model.DayFilterNewBean;
import com.milerel.android.model.MoreDynamicBean;
import com.milerel.android.model.ShopAgentBean;
import com.milerel.android.ui.MyApplication;
import com.milerel.android.ui.agent.adapter.DynamicAdapter;
import com.milerel.android.ui.yewu.adapter.CalendarAdpater;
import com.milerel.android.util.DialogUtil;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.MyToastUtils;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.StringUtil;
import com.milerel.android.util.Utils;
import com.milerel.android.widget.CircleImageView;
import com.milerel.android.widget.CircleProgressView;
import com.milerel.android.widget.NoScrollListView;
import com.milerel.android.widget.dropdown_menu.DropDownMenu;
import com.milerel.android.widget.twolistnew.TwoListViewNew;
import com.dalrara.yqq.permission_library.annotation.Permission;
import com.dalrara.yqq.permission_library.annotation.PermissionCanceled;
import com.dalrara.yqq.permission_library.annotation.PermissionDenied;
import com.dalrara.yqq.permission_library.core.PermissionAspect;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.Tips;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.SCDateUtils;
import com.tubb.calendarselector.library.SCMonth;
import com.tubb.calendarselector.library.SegmentSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

/**
 * Serves as the presenter's view and as the listener for both the parent rows and the child rows
 * of the date filter list.
 */
public class AgentDetailActivity extends BaseActivity implements AgentMvpView, TwoListViewNew.OnChildClickListener, TwoListViewNew.OnParentClickListener {
    /**
     * Attached to this activity in onCreate and detached in onDestroy.
     */
    private AgentPresenter agentPresenter;
    /**
     * Housing tab. Values 1 and 2 show the deal layout and 3 shows the new-house layout. It comes
     * from the intent (default 1), changes on tab clicks, and is sent with every figures request
     * and used to pick the chart URL.
     */
    private int tabType;
    @BindView(R.id.rb_shop)
    RadioButton rb_shop;
    @BindView(R.id.rb_area)
    RadioButton rb_area;
    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    /**
     * From the intent extra "agentid". Sent with every figures, activity, low-activity and chart
     * request.
     */
    private String mAgentId;
    /**
     * First entry of the zrzsj list from the latest non-empty showData call.
     */
    private AgentInfoBean.AgentData agentData;
    /**
     * First agent row from the latest non-empty showDataNew call. The phone button does nothing
     * while this is null, and the call dialog reads its phone number.
     */
    private ShopAgentBean agentBean;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_officeName)
    TextView tv_officeName;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.tv_addavailabilitynumber)
    TextView tv_addavailabilitynumber;
    @BindView(R.id.tv_addtakealookinumber)
    TextView tv_addtakealookinumber;
    @BindView(R.id.tv_agencysidesnumber)
    TextView tv_agencysidesnumber;
    @BindView(R.id.tv_addtouristnumber)
    TextView tv_addtouristnumber;
    @BindView(R.id.tv_addrealservicenumber)
    TextView tv_addrealservicenumber;
    @BindView(R.id.tv_agencyperformance)
    TextView tv_agencyperformance;
    @BindView(R.id.tv_noDynamic)
    TextView tv_noDynamic;
    @BindView(R.id.tv_moreDynamic)
    TextView tv_moreDynamic;
    @BindView(R.id.lv_list)
    NoScrollListView mLvList;
    DynamicAdapter mDynamicAdapter;
    @BindView(R.id.webview_watch)
    WebView webview_watch;
    @BindView(R.id.tv_halfYear)
    TextView tv_halfYear;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    /**
     * Calendar selection state. It is written to the bundle under "selector" in
     * onSaveInstanceState.
     */
    private CalendarSelector mCalendarSelector;
    /**
     * Months shown by the calendar, as produced by getData.
     */
    private List<SCMonth> mCalendarData;
    @BindView(R.id.tv_addcustomer)
    TextView mTvAddcustomer;
    @BindView(R.id.tv_addhouse)
    TextView mTvAddhouse;
    @BindView(R.id.tv_addrealservicenum)
    TextView mTvAddrealservicenum;
    @BindView(R.id.tv_addcustomerlook)
    TextView mTvAddcustomerlook;
    @BindView(R.id.tv_addhouselook)
    TextView mTvAddhouselook;

    @BindView(R.id.tv_checked)
    TextView mTvChecked;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_agencysidesnum)
    TextView mTvAgencysidesnum;
    @BindView(R.id.rvCalendar)
    RecyclerView mRvCalendar;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.layout_calendar)
    RelativeLayout mLayoutCalendar;
    @BindView(R.id.layout_deal)
    LinearLayout mLayoutDeal;
    @BindView(R.id.layout_newhouse)
    LinearLayout mLayoutNewhouse;
    @BindView(R.id.crv_progress)
    CircleProgressView crv_progress;
    @BindView(R.id.dropdownMenu)
    DropDownMenu mDropDownMenu;

    @BindView(R.id.iv_dropdown_arrow)
    ImageView iv_dropdown_arrow;
    @BindView(R.id.tv_dropdown_text)
    TextView tv_dropdown_text;
    /**
     * Views handed to the drop-down menu. Only the two-level date list is added.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Two-level date filter. Its current parent and child ids and its child start and end times
     * feed every figures request and the chart URL.
     */
    private TwoListViewNew twoListView;
    /**
     * End of a custom calendar range. All three are 0 when no end day is picked, and btn_confirm
     * then sends a one-day range.
     */
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;

    /**
     * Holds "周数据", "月数据" or an empty string. The two labels route requests to getAgentInfoDataNew2
     * and add dateType to the chart URL. It is null until first set, and the literal-first equals
     * checks treat null the same as empty.
     */
    private String mDateType;
    private String mShopId;
    /**
     * 0 after the shop radio button is checked and 1 after the area one; it starts at 0. Sent as
     * exhibitiontype in the chart URL.
     */
    private int exhibitiontype;
    @BindView(R.id.tv_ershou)
    TextView tv_ershou;
    @BindView(R.id.tv_zufang)
    TextView tv_zufang;
    @BindView(R.id.tv_newhouse)
    TextView tv_newhouse;
    @BindView(R.id.ll_newhouse)
    LinearLayout ll_newhouse;
    @BindView(R.id.line_newhouse)
    View line_newhouse;

    @BindView(R.id.ll_ershou)
    LinearLayout ll_ershou;
    @BindView(R.id.ll_zufang)
    LinearLayout ll_zufang;

    @BindView(R.id.line_ershou)
    View line_ershou;
    @BindView(R.id.line_zufang)
    View line_zufang;

    /**
     * Optional custom date from the intent. ListUtil.transferListNew merges it into the filter
     * list.
     */
    private DayChildNew mCustomDate;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    /**
     * From the intent extra "agentcode" and sent with every figures request.
     */
    private String mAgentCode;
    @BindView(R.id.ll_chooseDay)
    LinearLayout ll_chooseDay;

    @BindView(R.id.iv_cancle)
    ImageView mIvCancle;

    /**
     * Order matters here. Views must be bound before initView touches them, and the presenter must
     * be attached before initView asks it for the date choices.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agentdetail);
        ButterKnife.bind(this);
        setTitle("经纪人详情");
        agentPresenter = new AgentPresenter();
        agentPresenter.attachView(this);
        initView();
        if (savedInstanceState != null) {
            // Restores the calendar selection saved by onSaveInstanceState.
            mCalendarSelector = savedInstanceState.getParcelable("selector");
        }
        mRvCalendar.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) mRvCalendar.getItemAnimator()).setSupportsChangeAnimations(false);
        List<SCMonth> data = getData();
        mCalendarData = data;
        initCalendarView();
    }

    /**
     * Reads the launch extras, marks the initial tab, builds the drop-down filter and the chart
     * toggle, and ends by requesting the date choices. Their callback triggers the first data
     * load.
     */
    private void initView() {
        mAgentId = getIntent().getStringExtra("agentid");
        mAgentCode = getIntent().getStringExtra("agentcode");
        // A value other than 1, 2 or 3 leaves every tab unselected and both layouts unchanged.
        tabType = getIntent().getIntExtra("tabType", 1);
        mShopId = getIntent().getStringExtra("officeid");
        mCustomDate = (DayChildNew) getIntent().getSerializableExtra("customdate");

        webviewSet();
        mDynamicAdapter = new DynamicAdapter(this);
        mLvList.setAdapter(mDynamicAdapter);
        // Resets all three tabs before one is marked selected.
        clearSelection();
        if (tabType == 1) {
            tv_ershou.setSelected(true);
            line_ershou.setVisibility(View.VISIBLE);
            showTypeView(1);
        } else if (tabType == 2) {
            tv_zufang.setSelected(true);
            line_zufang.setVisibility(View.VISIBLE);
            tabType = 2;
            showTypeView(2);
        } else if (tabType == 3) {
            tv_newhouse.setSelected(true);
            line_newhouse.setVisibility(View.VISIBLE);
            tabType = 3;
            showTypeView(3);
        }

        // The filter list reports clicks back to onParentClick and onChildClick.
        twoListView = new TwoListViewNew(this);
        twoListView.setOnChildClickListener(this);
        twoListView.setOnParentClickListener(this);
        popupViews.add(twoListView);

        // Empty content view that the drop-down menu shows under its popup.
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setText("");
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mDropDownMenu.setDropDownMenu(popupViews, contentView);
        // Closing the menu by any path returns the arrow to its dark icon.
        mDropDownMenu.setOnCloseListener(new DropDownMenu.OnCloseListener() {
            @Override
            public void onMenuClose() {
                iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_dark);
            }
        });
        // Switching between shop and area view only reloads the chart. The figures are not
        // requested again.
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_shop) {
                    exhibitiontype = 0;
                    loadWeb();
                } else if (i == R.id.rb_area) {
                    exhibitiontype = 1;
                    loadWeb();
                }
            }
        });
        MobclickAgent.onEvent(this, "enter_the_details_page_of_the_broker");
        // The answer arrives in showChooseDayNew, which starts the first figures request.
        agentPresenter.showChooseDayNew();
    }

    /**
     * Builds the calendar over the months from getData. Its listener records the chosen day or
     * range into the start and end fields. The list scrolls to its last item, the current month.
     */
    private void initCalendarView() {
        mCalendarData = getData();
        mCalendarSelector = new CalendarSelector(mCalendarData, 1);
        mCalendarSelector.setSegmentSelectListener(new SegmentSelectListener() {
            @Override
            public void onSegmentSelect(FullDay segmentStartDay, FullDay segmentEndDay) {
                OkLogger.d("segment select " + segmentStartDay.toString() + " : " + segmentEndDay.toString());
            }

            @Override
            public boolean onInterceptSelect(FullDay day) {
                OkLogger.d("Intercept select:" + day.toString());
                if (Utils.isFuture2(day.getYear(), day.getMonth(), day.getDay())) {
                    MyToastUtils.show(AgentDetailActivity.this, "当前日期之后日期不可选！", Toast.LENGTH_SHORT);
                    return true;
                }
                if (day.getYear() >= 2018 && !(day.getYear() == 2018 && day.getMonth() < 12)) {
                    // An accepted single day becomes the new start and clears any end, so a
                    // confirm right after it sends a one-day range.
                    mStartYear = day.getYear();
                    mStartMonth = day.getMonth();
                    mStartDay = day.getDay();
                    mEndYear = 0;
                    mEndMonth = 0;
                    mEndDay = 0;

                    return super.onInterceptSelect(day);
                } else {
                    MyToastUtils.show(AgentDetailActivity.this, "超出范围请重新选择！", Toast.LENGTH_SHORT);
                }
                return true;
            }

            @Override
            public boolean onInterceptSelect(FullDay startDay, FullDay endDay) {
                mStartYear = startDay.getYear();
                mStartMonth = startDay.getMonth();
                mStartDay = startDay.getDay();
                mEndYear = endDay.getYear();
                mEndMonth = endDay.getMonth();
                mEndDay = endDay.getDay();
                return super.onInterceptSelect(startDay, endDay);
            }

            @Override
            public void selectedSameDay(FullDay fullDay) {
                OkLogger.d("select SameDay:" + fullDay.toString());
                mStartYear = 0;
                mStartMonth = 0;
                mStartDay = 0;
                mEndYear = 0;
                mEndMonth = 0;
                mEndDay = 0;
                super.selectedSameDay(fullDay);
            }
        });
        // The adapter draws the months and passes cell taps to mCalendarSelector.
        CalendarAdpater adpater = new CalendarAdpater(mCalendarData, mCalendarSelector, mRvCalendar);
        mRvCalendar.setAdapter(adpater);
        mRvCalendar.scrollToPosition(adpater.getItemCount() - 1);
    }

    /**
     * Enables JavaScript and DOM storage for the chart page and turns off caching, so each load
     * fetches from the network. It also ties the circular progress view to page loading on a 0 to
     * 100 scale.
     */
    private void webviewSet() {
        WebSettings settings = webview_watch.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview_watch.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                OkLogger.d("onPageStarted:" + s);
            }
        });
        crv_progress.setMaxProgress(100);
        webview_watch.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                OkLogger.d(newProgress + "");
                // At 100 the circle hides. Any lower value shows it again, so every new load
                // brings it back.
                if (newProgress == 100) {
                    crv_progress.setVisibility(View.GONE);
                } else {
                    if (crv_progress.getVisibility() == View.GONE) {
                        crv_progress.setVisibility(View.VISIBLE);
                    }
                    crv_progress.setProgress(newProgress);
                }
            }
        });
    }


    /**
     * Start of the custom calendar range. A start year of 0 together with an end year of 0 means
     * nothing is picked.
     */
    private int mStartYear;
    private int mStartMonth;
    private int mStartDay;

    @OnClick({R.id.tv_detail,
            R.id.iv_phone, R.id.tv_moreDynamic, R.id.btn_confirm, R.id.iv_cancle,
            R.id.ll_newhouse,
            R.id.ll_ershou,
            R.id.ll_zufang, R.id.ll_chooseDay
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chooseDay:
                // The arrow turns light while the menu is showing and dark once it is closed.
                mDropDownMenu.switchMenu(ll_chooseDay);
                if (mDropDownMenu.isShowing()) {
                    iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_light);
                } else {
                    iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_dark);
                }
                break;
            case R.id.ll_ershou:
                clearSelection();
                tv_ershou.setSelected(true);
                line_ershou.setVisibility(View.VISIBLE);
                tabType = 1;
                showTypeView(1);
                // Week and month ranges go to getAgentInfoDataNew2 together with the date label.
                // Every other range uses getAgentInfoDataNew. The same split appears in every tab
                // case and in showChooseDayNew and onChildClick.
                if (!"周数据".equals(mDateType) && !"月数据".equals(mDateType)) {
                    agentPresenter.getAgentInfoDataNew(mAgentId, mAgentCode, mShopId, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                } else {
                    agentPresenter.getAgentInfoDataNew2(mAgentId, mAgentCode, mShopId, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
                }
                break;
            case R.id.ll_zufang:
                clearSelection();
                tv_zufang.setSelected(true);
                line_zufang.setVisibility(View.VISIBLE);
                tabType = 2;
                showTypeView(2);
                if (!"周数据".equals(mDateType) && !"月数据".equals(mDateType)) {
                    agentPresenter.getAgentInfoDataNew(mAgentId, mAgentCode, mShopId, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                } else {
                    agentPresenter.getAgentInfoDataNew2(mAgentId, mAgentCode, mShopId, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
                }
                break;
            case R.id.ll_newhouse:
                clearSelection();
                tv_newhouse.setSelected(true);
                line_newhouse.setVisibility(View.VISIBLE);
                tabType = 3;
                showTypeView(3);
                if (!"周数据".equals(mDateType) && !"月数据".equals(mDateType)) {
                    agentPresenter.getAgentInfoDataNew(mAgentId, mAgentCode, mShopId, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                } else {
                    agentPresenter.getAgentInfoDataNew2(mAgentId, mAgentCode, mShopId, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
                }
                break;
            case R.id.iv_cancle:
                mLayoutCalendar.setVisibility(View.GONE);
                break;
            case R.id.btn_confirm:
                // Only the years are checked. selectedSameDay zeroes both, which brings back this
                // toast.
                if (mStartYear == 0 && mEndYear == 0) {
                    MyToastUtils.show(this, "请先选择日期！", Toast.LENGTH_SHORT);
                    return;
                }
                List<DayChildNew> customDateData = new ArrayList<>();
                DayChildNew dayChild = new DayChildNew();
                dayChild.type = 1;
                // With no end day the range is that single day. For example, start 2019-3-5 with
                // no end gives the label "自定义   3.5" and "2019-3-5" as both start and end time.
                // Adding end 2019-3-9 gives "自定义   3.5-3.9" and end time "2019-3-9". Months and
                // days are not zero-padded.
                if (mEndYear == 0) {
                    dayChild.data = "自定义   " + mStartMonth + "." + mStartDay;
                    dayChild.startTime = mStartYear + "-" + mStartMonth + "-" + mStartDay;
                    dayChild.endTime = mStartYear + "-" + mStartMonth + "-" + mStartDay;
                } else {

                    dayChild.data = "自定义   " + mStartMonth + "." + mStartDay + "-" + mEndMonth + "." + mEndDay;
                    dayChild.startTime = mStartYear + "-" + mStartMonth + "-" + mStartDay;
                    dayChild.endTime = mEndYear + "-" + mEndMonth + "-" + mEndDay;
                }
                customDateData.add(dayChild);
                // The custom entry goes to the filter list. The request below reads its start and
                // end times back from twoListView, not from dayChild.
                twoListView.setCustomChildData(customDateData);
                mLayoutCalendar.setVisibility(View.GONE);
                mDropDownMenu.closeMenu();
                tv_dropdown_text.setText(dayChild.data);
                // This is always the plain request, because choosing the custom parent (id 4) in
                // onParentClick already cleared mDateType.
                agentPresenter.getAgentInfoDataNew(mAgentId, mAgentCode, mShopId, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                break;
            case R.id.tv_detail:
                MobclickAgent.onEvent(this, "click_broker_to_see_the_details_of_early_warning");
                // Only the shop id is passed to the low-activity record screen.
                Intent intent = new Intent(this, LowerRecordActivity.class);
                intent.putExtra("officeid", mShopId);
                startActivity(intent);
                break;
            case R.id.tv_moreDynamic:
                MobclickAgent.onEvent(this, "click_employee_dynamics_more");
                intent = new Intent(this, MoreDynamicActivity.class);
                intent.putExtra("agentid", mAgentId);
                startActivity(intent);
                break;
            case R.id.iv_phone:
                // Nothing happens until agent data has loaded. An empty phone number shows a tip
                // instead of asking for the call permission.
                if (agentBean != null) {
                    MobclickAgent.onEvent(this, "click_the_broker_call_button");
                    if (TextUtils.isEmpty(agentBean.agentphone)) {
                        Tips.tipShort(this, "暂无电话，请稍后再试");
                        return;
                    }
                    requestPermission();
                }
                break;
        }
    }

    /**
     * Unselects every tab label and hides every underline. Each tab click calls this before
     * marking its own tab.
     */
    private void clearSelection() {
        tv_ershou.setSelected(false);
        tv_zufang.setSelected(false);
        tv_newhouse.setSelected(false);
        line_ershou.setVisibility(View.INVISIBLE);
        line_zufang.setVisibility(View.INVISIBLE);
        line_newhouse.setVisibility(View.INVISIBLE);
    }

    /**
     * Tabs 1 and 2 share the deal layout and tab 3 uses the new-house layout. Other values leave
     * both layouts as they are.
     */
    private void showTypeView(int tabType) {
        switch (tabType) {
            case 1:
            case 2:
                mLayoutDeal.setVisibility(View.VISIBLE);
                mLayoutNewhouse.setVisibility(View.GONE);
                break;
            case 3:
                mLayoutDeal.setVisibility(View.GONE);
                mLayoutNewhouse.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after the base teardown so presenter callbacks stop reaching this view.
        agentPresenter.detachView();
    }

    @Override
    public void showChooseDayNew(ChooseDayNewBean bean) {
        List<DayFilterNewBean> list = ListUtil.transferListNew(bean, mCustomDate);
        twoListView.setList(list);
        twoListView.setInitialPosition(MyApplication.getInstance().getCheckParentPosition(), MyApplication.getInstance().getCheckChildPosition());
        if (twoListView.getParentId() != 0 && twoListView.getChildId() != 0) {
            if (2 == twoListView.getParentId()) {
                mDateType = "周数据";
            } else {
                if (3 == twoListView.getParentId()) {
                    mDateType = "月数据";
                } else {
                    mDateType = "";
                }
            }
            tv_dropdown_text.setText(twoListView.getChildName() + "  " + twoListView.getParentName());
            if (!"周数据".equals(mDateType) && !"月数据".equals(mDateType)) {
                agentPresenter.getAgentInfoDataNew(mAgentId,
                        mAgentCode,
                        mShopId, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
            } else {
                agentPresenter.getAgentInfoDataNew2(mAgentId,
                        mAgentCode,
                        mShopId, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
            }
        }
    }

    @Override
    public void showDataNew(List<ShopAgentBean> bean) {
        if (ListUtil.isEmpty(bean) || bean.get(0) == null) {
            mTvSubmit.setText("--");
            mTvChecked.setText("--");
            mTvAgencysidesnum.setText("--");
            mTvAddhouse.setText("--");
            mTvAddcustomer.setText("--");
            mTvAddrealservicenum.setText("--");
            mTvAddcustomerlook.setText("--");
            mTvAddhouselook.setText("--");
            tv_addavailabilitynumber.setText("--");
            tv_addtakealookinumber.setText("--");
            tv_agencysidesnumber.setText("--");
            tv_addtouristnumber.setText("--");
            tv_addrealservicenumber.setText("--");
            tv_agencyperformance.setText("--");
        } else {
            agentBean = bean.get(0);
            tv_name.setText(agentBean.agentname);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .centerCrop();
            // A custom target sets the drawable directly on the round avatar view. The placeholder
            // and the error image are both the default head.
            Glide.with(this)
                    .load(agentBean.akealooksdata)
                    .apply(options)
                    .transition(withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            civ_head.setImageDrawable(resource);
                        }
                    });
            tv_officeName.setText(agentBean.officename);

            // Amounts go through parseDouble2 and parseDouble, and counts through parseNull.
            mTvSubmit.setText(StringUtil.parseDouble2(agentBean.submitPerformance) + "");
            mTvChecked.setText(StringUtil.parseDouble2(agentBean.examinePerformance) + "");
            mTvAgencysidesnum.setText(StringUtil.parseDouble(agentBean.agencysidesnumber) + "");
            mTvAddhouse.setText(StringUtil.parseNull(agentBean.addavailabilitynumber + ""));
            mTvAddcustomer.setText(StringUtil.parseNull(agentBean.addtouristnumber + ""));
            mTvAddrealservicenum.setText(StringUtil.parseNull(agentBean.addrealservicenumber + ""));
            mTvAddcustomerlook.setText(StringUtil.parseNull(agentBean.addtakealookinumber + ""));
            mTvAddhouselook.setText(StringUtil.parseNull(agentBean.addtakealookinumberRealty + ""));

            // The second row of counters uses the newer count fields.
            tv_addavailabilitynumber.setText(agentBean.newSpaperPreparation + "");
            tv_addtakealookinumber.setText(agentBean.newAccurateCustomer + "");
            tv_agencysidesnumber.setText(agentBean.newDealCnt + "");
            tv_addtouristnumber.setText(agentBean.newEncounterCnt + "");
            tv_addrealservicenumber.setText(agentBean.newSubscription + "");
            // Shows the submitted performance again, with the "万" unit suffix.
            tv_agencyperformance.setText(StringUtil.parseDouble2(agentBean.submitPerformance) + "万");
        }
        // Same request as at the end of showData. The answer arrives in showDynamic.
        agentPresenter.getMore(0, mAgentId, 1, 10);
    }

    @Override
    public void showData(AgentInfoBean object) {
        List<AgentInfoBean.AgentData> zrzsj = object.zrzsj;
        if (ListUtil.isEmpty(zrzsj) || zrzsj.get(0) == null) {
            tv_addavailabilitynumber.setText("--");
            tv_addtakealookinumber.setText("--");
            tv_agencysidesnumber.setText("--");
            tv_addtouristnumber.setText("--");
            tv_addrealservicenumber.setText("--");
            tv_agencyperformance.setText("--");
        } else {
            if (ListUtil.isEmpty(zrzsj)) return;
            agentData = zrzsj.get(0);
            tv_name.setText(agentData.agentname);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .centerCrop();
            Glide.with(this)
                    .load(agentData.akealooksdata)
                    .apply(options)
                    .transition(withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            civ_head.setImageDrawable(resource);
                        }
                    });
            tv_officeName.setText(agentData.officename);

            if (tabType == 3) {
                tv_addavailabilitynumber.setText(agentData.addreportnumber + "");
                tv_addtakealookinumber.setText(agentData.addaccurateguestnumber + "");
                // The cast drops any fraction, so a value of 3.7 shows as 3.
                int agencysidesnumber = (int) agentData.agencysidesnumber;
                tv_agencysidesnumber.setText(agencysidesnumber + "");
                tv_addtouristnumber.setText(agentData.addtakealookinumber + "");
                tv_addrealservicenumber.setText(agentData.addsubscribenumber + "");
                tv_agencyperformance.setText(StringUtil.parseDouble2(agentData.agencyperformance) + "万");
            }
        }
        agentPresenter.getMore(0, mAgentId, 1, 10);
    }

    @Override
    public void showDynamic(List<MoreDynamicBean.MoreDynamic> list, int type) {
        if (ListUtil.isEmpty(list)) {
            tv_noDynamic.setVisibility(View.VISIBLE);
            mLvList.setVisibility(View.GONE);
        } else {
            tv_noDynamic.setVisibility(View.GONE);
            mLvList.setVisibility(View.VISIBLE);
            mDynamicAdapter.refactor(list);
        }
        loadWeb();
        agentPresenter.getLowerRecord(mAgentId);
    }

    /**
     * Builds the chart URL from the current filter. Tab 3 uses the radar_chart2_new path with
     * housingtype 3. Tabs 1 and 2 use radar_chart2_rent with housingtype tabType - 1, so 1 becomes
     * 0 and 2 becomes 1. The dateType parameter is added only for the week and month labels. Any
     * other tabType loads an empty URL.
     */
    private void loadWeb() {
        String url = "";
        if (3 == tabType) { // 新房
            if ("周数据".equals(mDateType) || "月数据".equals(mDateType)) {
                url = "http://charts.example/api/app/radar_chart2_new"
                        + "?agentid=" + mAgentId
                        + "&userid=" + PreferenceMethod.getEncodeUserId()
                        + "&timetype=" + twoListView.getParentId()
                        + "&daterange=" + twoListView.getChildId()
                        + "&startTime=" + twoListView.getChildStartTime()
                        + "&endTime=" + twoListView.getChildEndTime()
                        + "&housingtype=" + tabType
                        + "&exhibitiontype=" + exhibitiontype
                        + "&dateType=" + mDateType;
            } else {
                url = "http://charts.example/api/app/radar_chart2_new"
                        + "?agentid=" + mAgentId
                        + "&userid=" + PreferenceMethod.getEncodeUserId()
                        + "&timetype=" + twoListView.getParentId()
                        + "&daterange=" + twoListView.getChildId()
                        + "&startTime=" + twoListView.getChildStartTime()
                        + "&endTime=" + twoListView.getChildEndTime()
                        + "&housingtype=" + tabType
                        + "&exhibitiontype=" + exhibitiontype;
            }
        } else if (1 == tabType || 2 == tabType) { // 二手房、租房
            if ("周数据".equals(mDateType) || "月数据".equals(mDateType)) {
                url = "http://charts.example/api/app/radar_chart2_rent"
                        + "?agentid=" + mAgentId
                        + "&userid=" + PreferenceMethod.getEncodeUserId()
                        + "&timetype=" + twoListView.getParentId()
                        + "&daterange=" + twoListView.getChildId()
                        + "&startTime=" + twoListView.getChildStartTime()
                        + "&endTime=" + twoListView.getChildEndTime()
                        + "&housingtype=" + (tabType - 1)
                        + "&exhibitiontype=" + exhibitiontype
                        + "&dateType=" + mDateType;
            } else {
                url = "http://charts.example/api/app/radar_chart2_rent"
                        + "?agentid=" + mAgentId
                        + "&userid=" + PreferenceMethod.getEncodeUserId()
                        + "&timetype=" + twoListView.getParentId()
                        + "&daterange=" + twoListView.getChildId()
                        + "&startTime=" + twoListView.getChildStartTime()
                        + "&endTime=" + twoListView.getChildEndTime()
                        + "&housingtype=" + (tabType - 1)
                        + "&exhibitiontype=" + exhibitiontype;
            }
        }
        // Called from showDynamic and from the shop/area toggle.
        webview_watch.loadUrl(url);
    }

    @Override
    public void getLowerRecord(AgentLowerRecordBean bean) {
        if (bean == null) return;
        tv_halfYear.setText("近半年来的总低量化次数（" + bean.zongshu + "）");
        tv_week.setText("每周低量化：" + bean.zhoushu);
        StringBuilder sb = new StringBuilder();
        sb.append("每月低量化：" + bean.yueshu);
        if (bean.sflx > 1) {
            sb.append("    已连续" + bean.sflx + "月低量化");
        }
        tv_month.setText(sb.toString());
    }

    @Override
    public void onParentClick(DayFilterNewBean parentBean) {
        if (4 == parentBean.id) {
            mLayoutCalendar.setVisibility(View.VISIBLE);
            mDateType = "";
        } else {
            if (2 == parentBean.id) {
                mDateType = "周数据";
            } else if (3 == parentBean.id) {
                mDateType = "月数据";
            } else {
                mDateType = "";
            }
            mLayoutCalendar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChildClick(DayFilterNewBean parentBean, DayChildNew childBean) {
        if ("统计中".equals(childBean.data)) {
            MyToastUtils.show(this, "暂不支持选择！", Toast.LENGTH_SHORT);
            return;
        }

        tv_dropdown_text.setText(childBean.data + "  " + parentBean.name);
        mDropDownMenu.closeMenu();
        mLayoutCalendar.setVisibility(View.GONE);
        if (parentBean.name.contains("昨日")) {
            MobclickAgent.onEvent(this, "using_a_screening_bar_to_view_yesterdays_brokers_data");
        }
        // The three analytics checks are independent, so a parent name holding more than one
        // keyword fires several events.
        if (parentBean.name.contains("月")) {
            MobclickAgent.onEvent(this, "using_the_screening_bar_to_view_the_monthly_brokers_data");
        }
        if (parentBean.name.contains("周")) {
            MobclickAgent.onEvent(this, "using_a_screening_bar_to_view_the_weekly_brokers_data");
        }
        // Uses the mDateType that onParentClick set for this child's parent.
        if (!"周数据".equals(mDateType) && !"月数据".equals(mDateType)) {
            agentPresenter.getAgentInfoDataNew(mAgentId,
                    mAgentCode,
                    mShopId, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
        } else {
            agentPresenter.getAgentInfoDataNew2(mAgentId,
                    mAgentCode,
                    mShopId, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
        }
    }

    private static Annotation requestPermissionAnnotation;
    /**
     * Static description of the requestPermission execution, built once by the static initializer.
     */
    private static JoinPoint.StaticPart requestPermissionJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Describes requestPermission as a void method with no parameters.
        Factory factory = new Factory("AgentDetailActivity.java", AgentDetailActivity.class);
        requestPermissionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPermission", "com.milerel.android.ui.agent.AgentDetailActivity",
                        "", "", "", "void"), 932);
    }

    /**
     * Does not open the dialog itself. It wraps requestPermissionBody in a closure and hands it,
     * with the CALL_PHONE annotation, to PermissionAspect. The aspect decides whether to run the
     * body; deny and cancel carry the annotations for the refused and cancelled outcomes.
     */
    @Permission(Manifest.permission.CALL_PHONE)
    private void requestPermission() {
        // PermissionAspect runs requestPermissionBody around the permission request
        try {
            JoinPoint joinPoint = Factory.makeJP(requestPermissionJoinPoint, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // RequestPermissionClosure.run reads the activity and the join point back from this
            // array in this order.
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new RequestPermissionClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = requestPermissionAnnotation;
            if (annotation == null) {
                annotation = AgentDetailActivity.class.getDeclaredMethod("requestPermission")
                        .getAnnotation(Permission.class);
                requestPermissionAnnotation = annotation;
            }
            aspect.aroundJointPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads agentBean, which onViewClicked has already checked to be non-null with a non-empty
     * phone number before asking for the permission.
     */
    static final void requestPermissionBody(AgentDetailActivity activity, JoinPoint joinPoint) {
        OkLogger.d("AgentDetailAc中请求权限_成功:");
        DialogUtil.showPhoneDialog(activity, activity.agentBean.agentphone);
    }

    @PermissionDenied
    private void deny() {
        OkLogger.d("AgentDetailAc中请求权限_Deny:");
        Toast.makeText(this, "缺少必要权限，请到应用权限页面设置！", Toast.LENGTH_SHORT).show();
    }

    @PermissionCanceled
    private void cancel() {
        OkLogger.d("AgentDetailAc中请求权限_Cancel: ");
        Toast.makeText(this, "权限请求被拒！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Months from the same month of last year up to the current month. If now is month 3 of year
     * Y, the range runs from Y-1/3 to Y/3, thirteen months in all. Calendar months start at 0, so
     * 1 is added.
     */
    public List<SCMonth> getData() {
        Calendar calendar = Calendar.getInstance();
        int currYear = calendar.get(Calendar.YEAR);
        int currMonth = calendar.get(Calendar.MONTH) + 1;
        return SCDateUtils.generateMonths(currYear - 1, currMonth, currYear, currMonth, 1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets onCreate restore the calendar selection from the bundle.
        outState.putParcelable("selector", mCalendarSelector);
        super.onSaveInstanceState(outState);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed. The
        // declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
