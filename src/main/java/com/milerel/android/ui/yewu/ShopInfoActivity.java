/*
 * Shows one shop's performance summary and a sortable per-agent table, with filters for shop, date
 * range and one of three tab types. Loading runs as a chain of callbacks: initView asks the
 * presenter for the shop list, showShopList asks for the date filter options, showChooseDayNew
 * requests shop data, and showDataNew requests the agent list, which showAgentList renders into
 * the LockTableView. officeid, tabType, mDateType and the two sort codes are shared by every
 * request. A non-empty mDateType of "周数据" or "月数据" routes each request to the presenter's "2"
 * variant, which also receives that date type. Every filter change resets sorting to column 2,
 * descending, before refetching.
 */
package com.milerel.android.ui.yewu;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.ChooseDayNewBean;
import com.milerel.android.model.DayChildNew;
import com.milerel.android.model.DayFilterNewBean;
import com.milerel.android.model.MyShopBean;
import com.milerel.android.model.ShopAgentBean;
import com.milerel.android.model.ShopInfoBean;
import com.milerel.android.model.ShopInfoNewBean;
import com.milerel.android.ui.MyApplication;
import com.milerel.android.ui.agent.AgentDetailActivity;
import com.milerel.android.ui.yewu.adapter.CalendarAdpater;
import com.milerel.android.ui.yewu.adapter.ShopDropDownAdapter;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.MyToastUtils;
import com.milerel.android.util.StringUtil;
import com.milerel.android.util.Utils;
import com.milerel.android.widget.dropdown_menu.DropDownMenu;
import com.milerel.android.widget.locktableview.DisplayUtil;
import com.milerel.android.widget.locktableview.LockTableView;
import com.milerel.android.widget.twolistnew.TwoListViewNew;
import com.lzy.okgo.utils.OkLogger;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.SCDateUtils;
import com.tubb.calendarselector.library.SCMonth;
import com.tubb.calendarselector.library.SegmentSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 门店信息（门店数据）
 */
public class ShopInfoActivity extends BaseActivity implements TwoListViewNew.OnChildClickListener, TwoListViewNew.OnParentClickListener, ShopInfoMvpView {
    /**
     * Placeholder that takes focus in initView, so the initial focus lands on it rather than on
     * another view in the layout.
     */
    @BindView(R.id.focusView)
    View focusView;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_oagencysidesnumber)
    TextView tv_oagencysidesnumber;
    @BindView(R.id.tv_oagencyperformance)
    TextView tv_oagencyperformance;
    @BindView(R.id.tv_oaddrealservicenumber)
    TextView tv_oaddrealservicenumber;
    @BindView(R.id.tv_oaddtakealookinumber)
    TextView tv_oaddtakealookinumber;
    @BindView(R.id.tv_oaddtouristnumber)
    TextView tv_oaddtouristnumber;
    @BindView(R.id.tv_oaddavailabilitynumber)
    TextView tv_oaddavailabilitynumber;
    @BindView(R.id.iv_next)
    ImageView mIvNext;
    @BindView(R.id.contentView)
    LinearLayout contentView;
    /**
     * Built once in initLockTableView. Its own table-data list is cleared and refilled by showData
     * and showAgentList, then handed back through setTableDatas.
     */
    LockTableView mLockTableView;
    @BindView(R.id.tv_dropdown_text)
    TextView tv_dropdown_text;
    @BindView(R.id.iv_dropdown_arrow)
    ImageView iv_dropdown_arrow;
    @BindView(R.id.dropdownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.dropdownMenu_shop)
    DropDownMenu mDropdownMenu_shop;
    @BindView(R.id.rvCalendar)
    RecyclerView mRvCalendar;
    @BindView(R.id.layout_calendar)
    RelativeLayout mLayoutCalendar;
    @BindView(R.id.iv_cancle)
    ImageView mIvCancle;
    @BindView(R.id.shop_dropdown_text)
    TextView shop_dropdown_text;
    @BindView(R.id.shop_dropdown_arrow)
    ImageView shop_dropdown_arrow;
    @BindView(R.id.tv_officeName)
    TextView tv_officeName;
    @BindView(R.id.tv_updateTime)
    TextView tv_updateTime;
    @BindView(R.id.ll_chooseDay)
    LinearLayout ll_chooseDay;
    @BindView(R.id.ll_chooseShop)
    LinearLayout ll_chooseShop;
    @BindView(R.id.line_ershou)
    View line_ershou;
    @BindView(R.id.line_zufang)
    View line_zufang;
    @BindView(R.id.line_newhouse)
    View line_newhouse;
    @BindView(R.id.ll_ershou)
    LinearLayout ll_ershou;
    @BindView(R.id.ll_zufang)
    LinearLayout ll_zufang;
    @BindView(R.id.ll_newhouse)
    LinearLayout ll_newhouse;
    @BindView(R.id.tv_ershou)
    TextView tv_ershou;
    @BindView(R.id.tv_zufang)
    TextView tv_zufang;
    @BindView(R.id.tv_newhouse)
    TextView tv_newhouse;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;


    @BindView(R.id.tv_agencysidesnum)
    TextView mTvAgencysidesnum;
    @BindView(R.id.tv_help)
    TextView mTvHelp;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_checked)
    TextView mTvChecked;
    @BindView(R.id.tv_addhouse)
    TextView mTvAddhouse;
    @BindView(R.id.tv_addhouseavg)
    TextView mTvAddhouseavg;
    @BindView(R.id.tv_addcustomer)
    TextView mTvAddcustomer;
    @BindView(R.id.tv_addcustomeravg)
    TextView mTvAddcustomeravg;
    @BindView(R.id.tv_addrealservice)
    TextView mTvAddrealservice;
    @BindView(R.id.tv_addrealserviceavg)
    TextView mTvAddrealserviceavg;
    @BindView(R.id.tv_addcustomerlook)
    TextView mTvAddcustomerlook;
    @BindView(R.id.tv_addcustomerlookavg)
    TextView mTvAddcustomerlookavg;
    @BindView(R.id.tv_addhouselook)
    TextView mTvAddhouselook;
    @BindView(R.id.tv_addhouselookavg)
    TextView mTvAddhouselookavg;
    @BindView(R.id.sv_data)
    ScrollView mSvData;
    @BindView(R.id.layout_deal)
    LinearLayout mLayoutDeal;
    @BindView(R.id.layout_newhouse)
    LinearLayout mLayoutNewhouse;
    @BindView(R.id.tv_per1)
    TextView tv_per1;
    @BindView(R.id.tv_per2)
    TextView tv_per2;
    @BindView(R.id.tv_per3)
    TextView tv_per3;
    @BindView(R.id.tv_per4)
    TextView tv_per4;
    /**
     * Adapter behind the shop drop-down list. showShopList fills it, and the item click reads the
     * chosen office from it by position.
     */
    private ShopDropDownAdapter shopAdapter;

    /**
     * Content pages for the date drop-down. Only the TwoListViewNew is added, in initView.
     */
    private List<View> popupViews = new ArrayList<>();
    private List<View> shopPopupViews = new ArrayList<>();
    /**
     * Months shown by the calendar RecyclerView, produced by getData.
     */
    private List<SCMonth> mCalendarData;
    /**
     * Two-level date filter. Every data request takes its start and end times from the current
     * child selection here.
     */
    private TwoListViewNew twoListView;
    /**
     * Shop id and name start from the launching intent and are replaced when a shop is picked in
     * the shop drop-down.
     */
    private String officeid, officename;
    /**
     * Selection state for the calendar. It is written to the saved-instance bundle in
     * onSaveInstanceState.
     */
    private CalendarSelector mCalendarSelector;
    /**
     * Sort arrows for the header cells. Their bounds are set in initView because
     * setCompoundDrawables draws a drawable only within bounds already set on it.
     */
    private Drawable mSort_no;
    private Drawable mSort_down;
    private Drawable mSort_up;
    private TextView mCurClickTv;
    /**
     * Date passed in by the launching intent. showChooseDayNew hands it to
     * ListUtil.transferListNew when it builds the filter list.
     */
    private DayChildNew mCustomDate;
    /**
     * 1 and 2 use the ten-column deal layout and table, and both can be sorted. 3 uses the
     * eight-column layout and table, and header clicks do not sort it. Defaults to 1 when the
     * intent has no extra.
     */
    private int tabType;
    /**
     * Calendar selection, where 0 means unset. A single tap sets only the start fields and zeroes
     * the end fields. A range sets both. Tapping the same day again zeroes all six.
     */
    private int mStartYear;
    private int mStartMonth;
    private int mStartDay;
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;
    /**
     * "周数据" or "月数据" makes each request use the presenter's "2" variant. Any other value,
     * including the empty string set for the custom-calendar parent, uses the plain variant.
     */
    private String mDateType;
    /**
     * Latest agent rows from the presenter. Table row n, counting the header as row 0, maps to
     * agentlist.get(n - 1) in the row click handler.
     */
    private List<ShopAgentBean> agentlist;
    private List<ShopInfoBean.AgentData> ggmdlist;
    // 【排序列】--对应表头列下标
    private int mOrderByColCode = 2;
    // 【排序规则类型】--0-降序，1-升序
    private int mOrderByTypeCode = 0;
    /**
     * Attached in onCreate and detached in onDestroy. Every remote request goes through it.
     */
    private ShopInfoPresenter shopInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before initView, because initView reads the bound views
        // straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopinfo);
        ButterKnife.bind(this);
        // The presenter is created and attached before initView, because initView ends by calling
        // getMyShop and starts the loading chain.
        shopInfoPresenter = new ShopInfoPresenter();
        shopInfoPresenter.attachView(this);
        initView(); //初始化view
        // Restores the selector saved by onSaveInstanceState when the activity is recreated.
        if (savedInstanceState != null) {
            mCalendarSelector = savedInstanceState.getParcelable("selector");
        }
        mRvCalendar.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) mRvCalendar.getItemAnimator()).setSupportsChangeAnimations(false);

        mCalendarData = getData();
        initCalendarView();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Reads the launch extras, selects the starting tab and builds both drop-downs and the header
     * drawables. It then fires the first request. The display metrics step must come before the
     * table is built.
     */
    private void initView() {
        Intent intent = getIntent();
        officeid = intent.getStringExtra("officeid");
        officename = intent.getStringExtra("officename");
        // With no extra, the ershou tab is used. A value other than 1, 2 or 3 leaves every tab
        // unselected and calls showTypeView for none of them.
        tabType = intent.getIntExtra("tabType", 1);
        mCustomDate = (DayChildNew) intent.getSerializableExtra("customdate");
        shop_dropdown_text.setText(officename);

        //让 focusView 获取焦点
        focusView.setFocusable(true);
        focusView.setFocusableInTouchMode(true);
        focusView.requestFocus();

        initDisplayOpinion();      //获得当前分辨率
        initLockTableView();       //初始化LockTableView
        // Clears all three tabs first, so exactly one tab shows as selected after the branch
        // below.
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

        twoListView = new TwoListViewNew(this);
        twoListView.setOnChildClickListener(this);
        twoListView.setOnParentClickListener(this);
        // The TwoListViewNew is the only page in the date drop-down. The activity receives its
        // parent and child clicks through the two listeners set above.
        popupViews.add(twoListView);

        //下拉菜单的内容视图
        TextView constructionView = new TextView(this);
        constructionView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        constructionView.setText("");
        constructionView.setGravity(Gravity.CENTER);
        constructionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // DropDownMenu takes a content view alongside the pages, so an empty TextView fills that
        // slot.
        mDropDownMenu.setDropDownMenu(popupViews, constructionView);
        // Keeps the arrow icon in step when the menu is closed by means other than the header
        // toggle.
        mDropDownMenu.setOnCloseListener(new DropDownMenu.OnCloseListener() {
            @Override
            public void onMenuClose() {
                iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_dark);
            }
        });

        //筛选店铺
        ListView shopListView = new ListView(this);
        shopAdapter = new ShopDropDownAdapter(this, 1);
        shopListView.setDividerHeight(0);
        shopListView.setAdapter(shopAdapter);
        shopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row as checked, then takes the office from the adapter's list
                // at the same position. This assumes the list and the rows line up one to one.
                shopAdapter.setCheckItem(position);
                MyShopBean.OfficeBean item = (MyShopBean.OfficeBean) shopAdapter.getList().get(position);
                officename = item.dept_name;
                officeid = item.dept_id;
                shop_dropdown_text.setText(officename);
                // A new shop starts over with the default sort of column 2, descending, the same
                // as every other filter change.
                mOrderByColCode = 2;
                mOrderByTypeCode = 0;

                // Same routing rule used after every filter change. For week or month data,
                // mDateType is passed on as well.
                if ("周数据".equals(mDateType) || "月数据".equals(mDateType)) {
                    shopInfoPresenter.getShopInfoDataNew2(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
                } else {
                    shopInfoPresenter.getShopInfoDataNew(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                }
                // Closing the menu fires the OnCloseListener set below, which resets the shop
                // arrow to its dark icon.
                mDropdownMenu_shop.closeMenu();
            }
        });
        shopPopupViews.add(shopListView);

        TextView mTextView_shop = new TextView(this);
        mTextView_shop.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTextView_shop.setText("");
        mTextView_shop.setGravity(Gravity.CENTER);
        mTextView_shop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mDropdownMenu_shop.setDropDownMenu(shopPopupViews, mTextView_shop);
        mDropdownMenu_shop.setOnCloseListener(new DropDownMenu.OnCloseListener() {
            @Override
            public void onMenuClose() {
                shop_dropdown_arrow.setImageResource(R.mipmap.down_arrow_dark);
            }
        });

        // Without setBounds, these drawables would not be drawn by setCompoundDrawables in
        // showAgentList.
        mSort_no = getResources().getDrawable(R.drawable.sort_no);
        mSort_no.setBounds(0, 0, mSort_no.getMinimumWidth(), mSort_no.getMinimumHeight());

        mSort_down = getResources().getDrawable(R.drawable.sort_down);
        mSort_down.setBounds(0, 0, mSort_down.getMinimumWidth(), mSort_down.getMinimumHeight());

        mSort_up = getResources().getDrawable(R.drawable.sort_up);
        mSort_up.setBounds(0, 0, mSort_up.getMinimumWidth(), mSort_up.getMinimumHeight());

        // Analytics event logged each time the page is built.
        MobclickAgent.onEvent(ShopInfoActivity.this, "enter_the_store_information_page");
        // Starts the chain: getMyShop, then showShopList, then showChooseDayNew, then the
        // shop-data request, then showDataNew, then the agent list.
        shopInfoPresenter.getMyShop();
    }

    /**
     * Builds the calendar selector over the generated months and wires its callbacks into the six
     * start and end fields. Those fields are read only by the confirm button in onViewClicked.
     */
    private void initCalendarView() {
        mCalendarData = getData();
        mCalendarSelector = new CalendarSelector(mCalendarData, 1);
        mCalendarSelector.setSegmentSelectListener(new SegmentSelectListener() {
            @Override
            public void onSegmentSelect(FullDay begin, FullDay end) {
                // Only logs the segment. The dates themselves are captured in the intercept
                // callbacks below.
                OkLogger.d("segment select " + begin.toString() + " : " + end.toString());
            }

            @Override
            public boolean onInterceptSelect(FullDay curSelect) {
                OkLogger.d("Intercept select:" + curSelect.toString());
                // Returning true blocks the tap, so days after today cannot become a start or end.
                if (Utils.isFuture2(curSelect.getYear(), curSelect.getMonth(), curSelect.getDay())) {
                    MyToastUtils.show(ShopInfoActivity.this, "当前日期之后日期不可选！", Toast.LENGTH_SHORT);
                    return true;
                } else if ((curSelect.getYear() < 2018) || (curSelect.getYear() == 2018 && curSelect.getMonth() < 12)) {
                    MyToastUtils.show(ShopInfoActivity.this, "超出范围请重新选择！", Toast.LENGTH_SHORT);
                    return true;
                } else {
                    // An accepted single tap is a new start. Zeroing the end fields makes confirm
                    // build a one-day range unless a second tap completes a segment.
                    mStartYear = curSelect.getYear();
                    mStartMonth = curSelect.getMonth();
                    mStartDay = curSelect.getDay();
                    mEndYear = 0;
                    mEndMonth = 0;
                    mEndDay = 0;
                    return super.onInterceptSelect(curSelect);
                }
            }

            @Override
            public boolean onInterceptSelect(FullDay begin, FullDay end) {
                // A completed segment overwrites all six fields with its two ends before the
                // selector's default handling runs.
                mStartYear = begin.getYear();
                mStartMonth = begin.getMonth();
                mStartDay = begin.getDay();
                mEndYear = end.getYear();
                mEndMonth = end.getMonth();
                mEndDay = end.getDay();
                return super.onInterceptSelect(begin, end);
            }

            @Override
            public void selectedSameDay(FullDay curSelect) {
                OkLogger.d("select SameDay:" + curSelect.toString());
                // Tapping the already-selected day clears the selection. With both years at 0,
                // confirm shows its "select a date first" toast.
                mStartYear = 0;
                mStartMonth = 0;
                mStartDay = 0;
                mEndYear = 0;
                mEndMonth = 0;
                mEndDay = 0;
                super.selectedSameDay(curSelect);
            }

        });

        CalendarAdpater calendarAdpater = new CalendarAdpater(mCalendarData, mCalendarSelector, mRvCalendar);
        mRvCalendar.setAdapter(calendarAdpater);
        //滚动到最新的一个月
        mRvCalendar.scrollToPosition(calendarAdpater.getItemCount() - 1);
    }

    /**
     * Copies the screen metrics into DisplayUtil's static fields, with widths and heights also
     * converted from px to dip. initView runs it before initLockTableView.
     */
    private void initDisplayOpinion() {
        // 用于获取手机屏幕的宽、高等参数
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        DisplayUtil.density = dm.density;     //屏幕密度（0.75 / 1.0 / 1.5）
        DisplayUtil.densityDPI = dm.densityDpi;    //屏幕密度 DPI（120 / 160 / 240）
        DisplayUtil.screenWidthPx = dm.widthPixels;   //宽
        DisplayUtil.screenhightPx = dm.heightPixels;   //高
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(getApplicationContext(), dm.widthPixels);
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(getApplicationContext(), dm.heightPixels);
    }

    private void initLockTableView() {
        //表格所有数据。
        ArrayList<ArrayList<String>> mTableDatas = new ArrayList<>(); //需要绘制的表格的全部数据

        //添加表格表头并添加表头到表格数据集合
        ArrayList<String> mHeaderDatas = new ArrayList<>(); //需要绘制的表头
        mHeaderDatas.add("经纪人");
        mHeaderDatas.add("排名");
        mHeaderDatas.add("提交业绩");
        mHeaderDatas.add("审核业绩");
        mHeaderDatas.add("房");
        mHeaderDatas.add("客");
        mHeaderDatas.add("勘");
        mHeaderDatas.add("客带");
        mHeaderDatas.add("房带");
        mHeaderDatas.add("边");
        mTableDatas.add(mHeaderDatas);

        //实例化LockTableView 对象，并传入数据
        mLockTableView = new LockTableView(this, contentView, mTableDatas);

        OkLogger.d("表格加载开始", "当前线程：" + Thread.currentThread());
        mLockTableView.setLockFristColumn(true)           //是否锁定第一列
                .setLockFristRow(true)               //是否锁定第一行
                .setMaxColumnWidth(55)             //列最大宽度
                .setMinColumnWidth(25)             //列最小宽度
                .setColumnWidth(2, 70)
                .setColumnWidth(3, 70)
                .setMinRowHeight(33)               //行最小高度
                .setMaxRowHeight(33)               //行最大高度
                .setTextViewSize(14)                 //单元格字体大小
                .setFristRowBackGroudColor(R.color.white)  //表头背景色
                .setTableHeadTextColor(R.color.beijin)     //表头字体颜色
                .setTableContentTextColor(R.color.border_color)   //单元格字体颜色
                .setNullableString("N/A")    //空值替换值

                //监听锁表状态的变化
                .setTableViewListener(new LockTableView.OnTableViewListener() {
                    @Override
                    public void onTableViewScrollChange(int x, int y) {
                    }
                })

                //监听锁表的左右滚动边界
                .setTableViewRangeListener(new LockTableView.OnTableViewRangeListener() {
                    @Override
                    public void onLeft(HorizontalScrollView view) {
                        OkLogger.d("滚动边界", "滚动到最左边");
                        mIvNext.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRight(HorizontalScrollView view) {
                        OkLogger.d("滚动边界", "滚动到最右边");
                        mIvNext.setVisibility(View.GONE);
                    }
                })

                //监听每一行第一个格子被点击事件,和获取当前格子的数据
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        try {
                            MobclickAgent.onEvent(ShopInfoActivity.this, "click_broker_list");
                            // Saves the current filter positions in the application object, so
                            // showChooseDayNew can restore them when this screen is loaded again.
                            MyApplication.getInstance().setCheckParentPosition(twoListView.getCheckParentPosition());
                            MyApplication.getInstance().setCheckChildPosition(twoListView.getCheckChildPosition());
                            Intent intent = new Intent(ShopInfoActivity.this, AgentDetailActivity.class);
                            // Passes on the first child of the fourth parent in the filter list,
                            // but only when that parent exists and has children.
                            if (twoListView.getList().size() > 3) {
                                DayFilterNewBean customParent = (DayFilterNewBean) twoListView.getList().get(3);
                                if (customParent.childList != null && customParent.childList.size() > 0) {
                                    intent.putExtra("customdate", (Serializable) customParent.childList.get(0));
                                }
                            }
                            // position counts the header row as 0, so row 1 is agentlist index 0.
                            // If agentlist is null or the index is out of range, the exception is
                            // caught below and nothing is started.
                            intent.putExtra("agentcode", agentlist.get(position - 1).agentCode);
                            intent.putExtra("agentid", agentlist.get(position - 1).agentid);
                            intent.putExtra("officeid", agentlist.get(position - 1).officeid);
                            intent.putExtra("tabType", tabType);
                            startActivity(intent);
                        } catch (Exception e) {
                            OkLogger.e(e);
                        }
                    }
                })

                //监听表头Item点击事件
                .setOnHeadRowItemClickListenter(new LockTableView.OnHeadRowItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        // Column 0 holds agent names and is never a sort key.
                        if (position == 0) return;
                        // Only tabs 1 and 2 sort. Example: with column 2 descending, a click on
                        // column 4 gives column 4 and type 0. Clicking 4 again gives type 1, and a
                        // third click gives type 0 again.
                        if ((1 == tabType) || 2 == tabType) {
                            if (mOrderByColCode == position) { // 同列点击
                                if (1 == mOrderByTypeCode) { // 升序
                                    mOrderByTypeCode = 0;
                                } else if (0 == mOrderByTypeCode) { //降序
                                    mOrderByTypeCode = 1;
                                }
                            } else {
                                mOrderByColCode = position;
                                mOrderByTypeCode = 0;
                            }
                            mCurClickTv = (TextView) item;
                            // Only the agent list is refetched, and showAgentList then redraws the
                            // table and the sort arrow. The summary figures stay as they are.
                            if ("周数据".equals(mDateType) || "月数据".equals(mDateType)) {
                                shopInfoPresenter.getShopAgentList2(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mOrderByColCode, mOrderByTypeCode, mDateType);
                            } else {
                                shopInfoPresenter.getShopAgentList(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mOrderByColCode, mOrderByTypeCode);
                            }
                        }
                    }
                })
                .setOnItemSeletor(R.color.dashline_color)     //点击后的颜色，参数是资源文件
                .show();        //显示表格

        // The table's scroll view shows a fixed list, so pull-to-refresh and load-more are turned
        // off.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        mLockTableView.getTableScrollView().setRefreshProgressStyle(4);

        //获取当前列宽集（dp）
        Log.e("每列最大宽度(dp)", mLockTableView.getColumnMaxWidths().toString());
        //获取当前行高集（dp）
        Log.e("每行最大高度(dp)", mLockTableView.getRowMaxHeights().toString());
        //获取表格中所有的滚动视图
        Log.e("表格所有的滚动视图", mLockTableView.getScrollViews().toString());
        //获取表格的固定表头
        Log.e("表格头部固定视图(锁列)", mLockTableView.getLockHeadView().toString());
        Log.e("表格头部固定视图(不锁列)", mLockTableView.getUnLockHeadView().toString());
    }

    @OnClick({R.id.btn_confirm, R.id.iv_cancle, R.id.ll_chooseDay, R.id.ll_chooseShop, R.id.tv_help, R.id.ll_ershou, R.id.ll_zufang, R.id.ll_newhouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Both years at 0 means no day is selected. A start with no end is allowed and
                // becomes a single day.
                if (mStartYear == 0 && mEndYear == 0) {
                    MyToastUtils.show(this, "请先选择日期！", Toast.LENGTH_SHORT);
                    return;
                }
                List<DayChildNew> customData = new ArrayList<>();
                DayChildNew customDate = new DayChildNew();
                customDate.type = 1;
                // One-day case. For example, start month 3 and day 5 in year Y gives the label
                // "自定义   3.5" and both times "Y-3-5". Numbers are not zero-padded.
                if (mEndYear == 0) {
                    customDate.data = "自定义   " + mStartMonth + "." + mStartDay;
                    customDate.startTime = mStartYear + "-" + mStartMonth + "-" + mStartDay;
                    customDate.endTime = mStartYear + "-" + mStartMonth + "-" + mStartDay;
                } else {
                    customDate.data = "自定义   " + mStartMonth + "." + mStartDay + "-" + mEndMonth + "." + mEndDay;
                    customDate.startTime = mStartYear + "-" + mStartMonth + "-" + mStartDay;
                    customDate.endTime = mEndYear + "-" + mEndMonth + "-" + mEndDay;
                }
                customData.add(customDate);
                // The built range becomes the custom child of the filter list. The request below
                // reads its times back through getChildStartTime and getChildEndTime.
                twoListView.setCustomChildData(customData);
                mLayoutCalendar.setVisibility(View.GONE);
                mDropDownMenu.closeMenu();
                tv_dropdown_text.setText(customDate.data);

                mOrderByColCode = 2;
                mOrderByTypeCode = 0;
                // Always uses the plain variant, because clicking the calendar parent set
                // mDateType to the empty string.
                shopInfoPresenter.getShopInfoDataNew(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                break;
            case R.id.iv_cancle:
                mLayoutCalendar.setVisibility(View.GONE);
                break;
            case R.id.ll_chooseDay:
                // switchMenu toggles the menu, so isShowing is read afterwards to choose the arrow
                // icon.
                mDropDownMenu.switchMenu(ll_chooseDay);
                if (mDropDownMenu.isShowing()) {
                    iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_light);
                } else {
                    iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_dark);
                }
                break;
            case R.id.ll_chooseShop:
                mDropdownMenu_shop.switchMenu(ll_chooseShop);
                if (mDropdownMenu_shop.isShowing()) {
                    // Opening the shop menu closes the date menu, so both never show at once.
                    mDropDownMenu.closeMenu();
                    shop_dropdown_arrow.setImageResource(R.mipmap.down_arrow_light);
                } else {
                    shop_dropdown_arrow.setImageResource(R.mipmap.down_arrow_dark);
                }
                break;
            case R.id.ll_ershou:
                // The three tab cases differ only in which tab they select and the tabType they
                // set. Each one switches the visible summary layout, resets sorting and refetches
                // the shop data.
                clearSelection();
                tv_ershou.setSelected(true);
                line_ershou.setVisibility(View.VISIBLE);
                tabType = 1;
                showTypeView(1);

                mOrderByColCode = 2;
                mOrderByTypeCode = 0;
                if ("周数据".equals(mDateType) || "月数据".equals(mDateType)) {
                    shopInfoPresenter.getShopInfoDataNew2(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
                } else {
                    shopInfoPresenter.getShopInfoDataNew(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                }
                break;
            case R.id.ll_zufang:
                clearSelection();
                tv_zufang.setSelected(true);
                line_zufang.setVisibility(View.VISIBLE);
                tabType = 2;
                showTypeView(2);

                mOrderByColCode = 2;
                mOrderByTypeCode = 0;
                if ("周数据".equals(mDateType) || "月数据".equals(mDateType)) {
                    shopInfoPresenter.getShopInfoDataNew2(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
                } else {
                    shopInfoPresenter.getShopInfoDataNew(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                }
                break;
            case R.id.ll_newhouse:
                clearSelection();
                tv_newhouse.setSelected(true);
                line_newhouse.setVisibility(View.VISIBLE);
                tabType = 3;
                showTypeView(3);

                mOrderByColCode = 2;
                mOrderByTypeCode = 0;
                if ("周数据".equals(mDateType) || "月数据".equals(mDateType)) {
                    shopInfoPresenter.getShopInfoDataNew2(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
                } else {
                    shopInfoPresenter.getShopInfoDataNew(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                }
                break;
            case R.id.tv_help:
                Bundle bundle_help = new Bundle();
                bundle_help.putInt("intentype", 1);
                startActivity(HelpActivity.class, bundle_help);
                break;
        }
    }

    /**
     * Unselects every tab and hides every underline. INVISIBLE keeps the space each underline
     * takes, so the tab row does not shift.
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
     * Tabs 1 and 2 share the deal summary, and tab 3 shows the new-house summary. Any other value
     * leaves both layouts as they are.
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
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so later presenter callbacks no longer reach this finished activity.
        shopInfoPresenter.detachView();
    }

    @Override
    public void onParentClick(DayFilterNewBean parent) {
        // Parent id 4 opens the calendar, and ids 2 and 3 set week or month data. Only state
        // changes here. The fetch waits for a child click or for confirm.
        if (4 == parent.id) { //显示日历控件
            mLayoutCalendar.setVisibility(View.VISIBLE);
            mDateType = "";
        } else {
            if (2 == parent.id) {
                mDateType = "周数据";
            } else if (3 == parent.id) {
                mDateType = "月数据";
            } else {
                mDateType = "";
            }
            mLayoutCalendar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChildClick(DayFilterNewBean parentData, DayChildNew childBean) {
        // A child labelled "统计中" is shown but cannot be picked. The menu stays open and nothing is
        // fetched.
        if ("统计中".equals(childBean.data)) {
            MyToastUtils.show(this, "暂不支持选择！", Toast.LENGTH_SHORT);
            return;
        }
        tv_dropdown_text.setText(childBean.data + "  " + parentData.name);
        mDropDownMenu.closeMenu();
        mLayoutCalendar.setVisibility(View.GONE);
        // Analytics events are chosen by substrings of the parent name, so one click can log
        // several events. The last event is always logged.
        if (parentData.name.contains("昨日")) {
            MobclickAgent.onEvent(ShopInfoActivity.this, "using_the_screening_bar_to_view_the_store_yesterday_data");
        }
        if (parentData.name.contains("月")) {
            MobclickAgent.onEvent(ShopInfoActivity.this, "using_the_screening_bar_to_view_the_store_monthly_data");
        }
        if (parentData.name.contains("周")) {
            MobclickAgent.onEvent(ShopInfoActivity.this, "using_a_screening_bar_to_view_the_store_weekly_data");
        }
        MobclickAgent.onEvent(ShopInfoActivity.this, "using_a_screening_bar_to_view_individual_store_data");
        // The request uses the mDateType set by the preceding onParentClick and the times of the
        // child just picked.
        mOrderByColCode = 2;
        mOrderByTypeCode = 0;
        if ("周数据".equals(mDateType) || "月数据".equals(mDateType)) {
            shopInfoPresenter.getShopInfoDataNew2(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
        } else {
            shopInfoPresenter.getShopInfoDataNew(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
        }
    }

    //获取接口返回的值(new)
    @Override
    public void showDataNew(List<ShopInfoNewBean> bean) {
        if (bean != null && bean.size() > 0 && bean.get(0) != null) {
            ShopInfoNewBean repotList = bean.get(0);
            tv_officeName.setText(repotList.officename);
            tv_updateTime.setVisibility(View.VISIBLE);
            tv_updateTime.setText("以上数据更新时间：" + repotList.gxsj);

            // The parseDouble2 and parseDouble calls format numeric fields for display. Plain
            // counts are converted with string concatenation.
            mTvSubmit.setText(StringUtil.parseDouble2(repotList.submitPerformance) + "");
            mTvChecked.setText(StringUtil.parseDouble2(repotList.examinePerformance) + "");
            mTvAgencysidesnum.setText(StringUtil.parseDouble(repotList.agencysidesnumber) + "");
            mTvAddhouse.setText(repotList.addavailabilitynumber + "");
            mTvAddhouseavg.setText(StringUtil.parseDouble(repotList.addavailabilitynumberavg) + "");
            mTvAddcustomer.setText(repotList.addtouristnumber + "");
            mTvAddcustomeravg.setText(StringUtil.parseDouble(repotList.addtouristnumberavg) + "");
            mTvAddrealservice.setText(repotList.addrealservicenumber + "");
            mTvAddrealserviceavg.setText(StringUtil.parseDouble(repotList.addrealservicenumberavg) + "");
            mTvAddcustomerlook.setText(repotList.addtakealookinumber + "");
            mTvAddcustomerlookavg.setText(StringUtil.parseDouble(repotList.addtakealookinumberavg) + "");
            mTvAddhouselook.setText(repotList.addtakealookinumberRealty + "");
            mTvAddhouselookavg.setText(StringUtil.parseDouble(repotList.addtakealookinumberavgRealty) + "");

            tv_oagencyperformance.setText(StringUtil.parseDouble2(repotList.submitPerformance) + "");
            tv_oagencysidesnumber.setText(repotList.newDealCnt + "");
            tv_oaddavailabilitynumber.setText(repotList.newSpaperPreparation + "");
            tv_per1.setText(StringUtil.parseDouble(repotList.newSpaperPreparationAvg));
            tv_oaddtouristnumber.setText(repotList.newAccurateCustomer + "");
            tv_per2.setText(StringUtil.parseDouble(repotList.newAccurateCustomerAvg));
            tv_oaddtakealookinumber.setText(repotList.newEncounterCnt + "");
            tv_per3.setText(StringUtil.parseDouble(repotList.newEncounterCntAvg));
            tv_oaddrealservicenumber.setText(repotList.newSubscription + "");
            tv_per4.setText(StringUtil.parseDouble(repotList.newSubscriptionAvg));
        } else {
            tv_updateTime.setVisibility(View.GONE);
            mTvSubmit.setText("--");
            mTvChecked.setText("--");
            mTvAgencysidesnum.setText("--");
            mTvAddhouse.setText("--");
            mTvAddhouseavg.setText("--");
            mTvAddcustomer.setText("--");
            mTvAddcustomeravg.setText("--");
            mTvAddrealservice.setText("--");
            mTvAddrealserviceavg.setText("--");
            mTvAddcustomerlook.setText("--");
            mTvAddcustomerlookavg.setText("--");
            mTvAddhouselook.setText("--");
            mTvAddhouselookavg.setText("--");

            tv_oagencyperformance.setText("--");
            tv_oagencysidesnumber.setText("--");
            tv_oaddavailabilitynumber.setText("--");
            tv_per1.setText("--");
            tv_oaddtouristnumber.setText("--");
            tv_per2.setText("--");
            tv_oaddtakealookinumber.setText("--");
            tv_per3.setText("--");
            tv_oaddrealservicenumber.setText("--");
            tv_per4.setText("--");
        }

        // The agent list is requested even when the summary was empty, using the current sort
        // codes.
        if ("周数据".equals(mDateType) || "月数据".equals(mDateType)) {
            shopInfoPresenter.getShopAgentList2(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(),
                    tabType, mOrderByColCode, mOrderByTypeCode, mDateType);
        } else {
            shopInfoPresenter.getShopAgentList(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType,
                    mOrderByColCode, mOrderByTypeCode);
        }
    }

    //获取接口返回的值
    @Override
    public void showData(ShopInfoBean bean) {
        if (bean.gxsj != null) {
            tv_updateTime.setVisibility(View.VISIBLE);
            tv_updateTime.setText("以上数据更新时间：" + bean.gxsj);
        } else {
            tv_updateTime.setVisibility(View.GONE);
        }

        // 总数据
        List<ShopInfoBean.ShopData> zrzsj = bean.zrzsj;
        if (ListUtil.isEmpty(zrzsj) || zrzsj.get(0) == null) {
            tv_oagencyperformance.setText("--");
            tv_oagencysidesnumber.setText("--");
            tv_oaddavailabilitynumber.setText("--");
            tv_per1.setText("--");
            tv_oaddtouristnumber.setText("--");
            tv_per2.setText("--");
            tv_oaddtakealookinumber.setText("--");
            tv_per3.setText("--");
            tv_oaddrealservicenumber.setText("--");
            tv_per4.setText("--");
        } else {
            //取第一条
            if (!ListUtil.isEmpty(zrzsj)) {
                ShopInfoBean.ShopData zrzData = zrzsj.get(0);
                tv_officeName.setText(zrzData.officename);

                tv_oaddavailabilitynumber.setText(zrzData.addreportnumber + ""); //报备
                tv_per1.setText(StringUtil.parseDouble(zrzData.addreportnumberavg));
                tv_oaddtouristnumber.setText(zrzData.addaccurateguestnumber + ""); //确客
                tv_per2.setText(StringUtil.parseDouble(zrzData.addaccurateguestnumberavg));
                tv_oaddrealservicenumber.setText(zrzData.addsubscribenumber + ""); //认购
                tv_per4.setText(StringUtil.parseDouble(zrzData.addsubscribenumberavg));

                // The cast drops any fraction toward zero, so a value of 2.5 is shown as "2".
                int sj = (int) zrzData.agencysidesnumber;
                tv_oagencysidesnumber.setText(sj + "");

                tv_oagencyperformance.setText(StringUtil.parseDouble2(zrzData.agencyperformance));
                tv_per3.setText(StringUtil.parseDouble(zrzData.addtakealookinumberavg));
                tv_oaddtakealookinumber.setText(zrzData.addtakealookinumber + ""); //带看
            }
        }

        //经纪人信息表格数据
        ggmdlist = bean.ggmdlist;
        // This is the table's own list. Clearing and refilling it changes the table's data, and
        // setTableDatas then redraws the table.
        ArrayList<ArrayList<String>> mTableDatas = mLockTableView.getTableDatas(); //需要绘制的表格的全部数据
        // With no agents, the table is reset to just the tab-3 header, or left empty for other
        // tabs, and a "no data" toast is shown.
        if (ListUtil.isEmpty(ggmdlist)) {
            mTableDatas.clear();
            if (tabType == 3) { //新房
                //添加表格表头并添加表头到表格数据集合
                ArrayList<String> mHeaderDatas = new ArrayList<>(); //需要绘制的表头
                mHeaderDatas.add("经纪人");
                mHeaderDatas.add("排名");
                mHeaderDatas.add("报备");
                mHeaderDatas.add("确客");
                mHeaderDatas.add("带看");
                mHeaderDatas.add("认购");
                mHeaderDatas.add("成交");
                mHeaderDatas.add("业绩");
                mTableDatas.add(mHeaderDatas);
            }
            mLockTableView.setTableDatas(mTableDatas, tabType);
            Toast.makeText(ShopInfoActivity.this, "暂无数据！", Toast.LENGTH_SHORT).show();
            return;
        }

        mTableDatas.clear();
        if (tabType == 3) {
            //添加表格表头并添加表头到表格数据集合
            ArrayList<String> mHeaderDatas = new ArrayList<>(); //需要绘制的表头
            mHeaderDatas.add("经纪人");
            mHeaderDatas.add("排名");
            mHeaderDatas.add("报备");
            mHeaderDatas.add("确客");
            mHeaderDatas.add("带看");
            mHeaderDatas.add("认购");
            mHeaderDatas.add("成交");
            mHeaderDatas.add("业绩");
            mTableDatas.add(mHeaderDatas);
        }

        // Rank is list position plus one, so the rows keep the order in which they arrived.
        for (int i = 0; i < ggmdlist.size(); i++) {
            ShopInfoBean.AgentData item = ggmdlist.get(i);
            ArrayList<String> mContentDatas1 = new ArrayList<>();
            mContentDatas1.add(item.agentname);
            mContentDatas1.add((i + 1) + "");
            if (tabType == 3) {
                mContentDatas1.add(item.addreportnumber + "");
                mContentDatas1.add(item.addaccurateguestnumber + "");
                mContentDatas1.add(item.addtakealookinumber + "");
                mContentDatas1.add(item.addsubscribenumber + "");
                mContentDatas1.add(item.agencysidesnumber + "");
                // Performance is formatted by parseDouble2, and the 万 unit is appended.
                mContentDatas1.add(StringUtil.parseDouble2(item.agencyperformance) + "万");
            }
            mTableDatas.add(mContentDatas1);
        }
        mLockTableView.setTableDatas(mTableDatas, tabType);
    }

    @Override
    public void showAgentList(List<ShopAgentBean> agentlist) {
        this.agentlist = agentlist;

        ArrayList<ArrayList<String>> mTableDatas = mLockTableView.getTableDatas(); //需要绘制的表格的全部数据
        boolean isAgentListEmpty = ListUtil.isEmpty(this.agentlist);
        // An empty or null list still leaves the correct header for the tab, so the column layout
        // stays visible with no rows under it.
        if (isAgentListEmpty) {
            mTableDatas.clear();
            if (tabType == 1 || tabType == 2) {
                //添加表格表头并添加表头到表格数据集合
                ArrayList<String> mHeaderDatas = new ArrayList<>(); //需要绘制的表头
                mHeaderDatas.add("经纪人");
                mHeaderDatas.add("排名");
                mHeaderDatas.add("提交业绩");
                mHeaderDatas.add("审核业绩");
                mHeaderDatas.add("房");
                mHeaderDatas.add("客");
                mHeaderDatas.add("勘");
                mHeaderDatas.add("客带");
                mHeaderDatas.add("房带");
                mHeaderDatas.add("边");
                mTableDatas.add(mHeaderDatas);
            } else if (tabType == 3) { //新房
                //添加表格表头并添加表头到表格数据集合
                ArrayList<String> mHeaderDatas = new ArrayList<>(); //需要绘制的表头
                mHeaderDatas.add("经纪人");
                mHeaderDatas.add("排名");
                mHeaderDatas.add("报备");
                mHeaderDatas.add("确客");
                mHeaderDatas.add("带看");
                mHeaderDatas.add("认购");
                mHeaderDatas.add("成交");
                mHeaderDatas.add("业绩");
                mTableDatas.add(mHeaderDatas);
            }
            mLockTableView.setTableDatas(mTableDatas, tabType);
            Toast.makeText(ShopInfoActivity.this, "暂无数据！", Toast.LENGTH_SHORT).show();
            return;
        }

        mTableDatas.clear();
        if (tabType == 1 || tabType == 2) {
            //添加表格表头并添加表头到表格数据集合
            ArrayList<String> mHeaderDatas = new ArrayList<>(); //需要绘制的表头
            mHeaderDatas.add("经纪人");
            mHeaderDatas.add("排名");
            mHeaderDatas.add("提交业绩");
            mHeaderDatas.add("审核业绩");
            mHeaderDatas.add("房");
            mHeaderDatas.add("客");
            mHeaderDatas.add("勘");
            mHeaderDatas.add("客带");
            mHeaderDatas.add("房带");
            mHeaderDatas.add("边");
            mTableDatas.add(mHeaderDatas);
        } else if (tabType == 3) {
            //添加表格表头并添加表头到表格数据集合
            ArrayList<String> mHeaderDatas = new ArrayList<>(); //需要绘制的表头
            mHeaderDatas.add("经纪人");
            mHeaderDatas.add("排名");
            mHeaderDatas.add("报备");
            mHeaderDatas.add("确客");
            mHeaderDatas.add("带看");
            mHeaderDatas.add("认购");
            mHeaderDatas.add("成交");
            mHeaderDatas.add("业绩");
            mTableDatas.add(mHeaderDatas);
        }

        int agentListSize = agentlist.size();
        for (int i = 0; i < agentListSize; i++) {
            ShopAgentBean item = agentlist.get(i);
            ArrayList<String> mContentDatas1 = new ArrayList<>();
            mContentDatas1.add(item.agentname);
            mContentDatas1.add((i + 1) + "");
            // Tabs 1 and 2 fill the ten columns in header order. Tab 3 fills the eight new-house
            // columns and reuses submitPerformance for its final column.
            if (tabType == 1 || tabType == 2) {
                mContentDatas1.add(StringUtil.parseDouble2(item.submitPerformance) + "万");
                mContentDatas1.add(StringUtil.parseDouble2(item.examinePerformance) + "万");
                mContentDatas1.add(item.addavailabilitynumber + "");
                mContentDatas1.add(item.addtouristnumber + "");
                mContentDatas1.add(item.addrealservicenumber + "");
                mContentDatas1.add(item.addtakealookinumber + "");
                mContentDatas1.add(item.addtakealookinumberRealty + "");
                mContentDatas1.add(StringUtil.parseDouble(item.agencysidesnumber));
            } else if (tabType == 3) {
                mContentDatas1.add(item.newSpaperPreparation + "");
                mContentDatas1.add(item.newAccurateCustomer + "");
                mContentDatas1.add(item.newEncounterCnt + "");
                mContentDatas1.add(item.newSubscription + "");
                mContentDatas1.add(item.newDealCnt + "");
                mContentDatas1.add(StringUtil.parseDouble2(item.submitPerformance) + "万");
            }
            mTableDatas.add(mContentDatas1);
        }

        mLockTableView.setTableDatas(mTableDatas, tabType);

        // The arrow is drawn only for tabs 1 and 2, matching the header handler that sorts only
        // those tabs. If no view has the computed id, nothing is marked.
        if (tabType == 1 || tabType == 2) {
            TextView tvPlaceTitle = findViewById(mOrderByColCode + 1); // 表头单元格的 id 为列下标 + 1
            if (tvPlaceTitle != null) {
                if (mOrderByTypeCode == 0) { //降序
                    tvPlaceTitle.setCompoundDrawables(null, null, mSort_down, null);
                } else if ((1 == mOrderByTypeCode)) {//升序
                    tvPlaceTitle.setCompoundDrawables(null, null, mSort_up, null);
                }
            }
        }
    }

    @Override
    public void showChooseDayNew(ChooseDayNewBean chooseday) {
        // Rebuilds the filter from the server options together with the intent's custom date. It
        // then restores the positions saved in the application object when an agent row was
        // opened.
        twoListView.setList(ListUtil.transferListNew(chooseday, mCustomDate));
        //恢复上次选中的位置
        twoListView.setInitialPosition(MyApplication.getInstance().getCheckParentPosition(), MyApplication.getInstance().getCheckChildPosition());
        // A parent or child id of 0 means nothing is selected, so no label is set and no request
        // is sent. Otherwise parent 2 or 3 sets week or month data before the fetch.
        if (twoListView.getParentId() != 0 && twoListView.getChildId() != 0) { //有数据
            if (twoListView.getParentId() == 2) {
                mDateType = "周数据";
            } else if (twoListView.getParentId() == 3) {
                mDateType = "月数据";
            } else {
                mDateType = "";
            }

            //选中的时间段名字
            tv_dropdown_text.setText(twoListView.getChildName() + "  " + twoListView.getParentName());
            if ("周数据".equals(mDateType) || "月数据".equals(mDateType)) {
                shopInfoPresenter.getShopInfoDataNew2(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
            } else {
                shopInfoPresenter.getShopInfoDataNew(officeid, twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
            }
        }
    }

    @Override
    public void showShopList(List<MyShopBean.OfficeBean> shoplist) {
        if (shoplist != null) {
            // The checked row is the shop whose id matches the current officeid.
            shopAdapter.setList(shoplist, ListUtil.getCheckItemPositionNew(officeid, shoplist));
            shopAdapter.notifyDataSetChanged();
        }
        shopInfoPresenter.showChooseDayNew();
    }

    /**
     * Builds the calendar months from the same month one year back up to the current month.
     * Calendar.MONTH is zero-based, hence the increment. For example, month 3 of year Y gives a
     * start of (Y-1, 3) and an end of (Y, 3).
     */
    public List<SCMonth> getData() {
        Calendar calendar = Calendar.getInstance();
        int firstYear = calendar.get(Calendar.YEAR);
        int firstMonth = calendar.get(Calendar.MONTH);
        firstMonth++;
        int lastYear = firstYear;
        int lastMonth = firstMonth;
        int year = lastYear - 1;
        int firstTime = firstMonth;

        return SCDateUtils.generateMonths(year, firstTime, lastYear, lastMonth, 1);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The selector is stored under the same "selector" key that onCreate reads back.
        outState.putParcelable("selector", mCalendarSelector);
        super.onSaveInstanceState(outState);
    }
}
