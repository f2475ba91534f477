/*
 * Drives a business-figures screen. Three tabs (tabType 1, 2, 3) choose which block of totals and
 * which list variant is shown, and a drop-down two-level date filter plus a month calendar choose
 * the period. Tapping a tab, a filter child or the calendar's confirm button ends in a presenter
 * request built from twoListView's child start and end times, the current tabType and, for week or
 * month periods, mDateType. Results come back through the YewuMvpView callbacks, which fill the
 * bound text views (or "--") and pass shop rows to YeWuAdapter. The presenter must be attached
 * before initView, which asks it for the date filter options.
 */
package com.milerel.android.ui.yewu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.base.BaseFragment;
import com.milerel.android.model.ChooseDayNewBean;
import com.milerel.android.model.DayChildNew;
import com.milerel.android.model.DayFilterNewBean;
import com.milerel.android.model.YewuManagerBean;
import com.milerel.android.model.YewuManagerNewBean;
import com.milerel.android.model.YewuManagerNewContentBean;
import com.milerel.android.model.YewuManagerNewListBean;
import com.milerel.android.ui.MyApplication;
import com.milerel.android.ui.yewu.adapter.CalendarAdpater;
import com.milerel.android.ui.yewu.adapter.YeWuAdapter;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.MyToastUtils;
import com.milerel.android.util.StringUtil;
import com.milerel.android.util.Utils;
import com.milerel.android.widget.NoScrollListView;
import com.milerel.android.widget.dropdown_menu.DropDownMenu;
import com.milerel.android.widget.twolistnew.TwoListViewNew;
import com.lzy.okgo.utils.OkLogger;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.SCDateUtils;
import com.tubb.calendarselector.library.SCMonth;
import com.tubb.calendarselector.library.SegmentSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YewuFragment extends BaseFragment implements TwoListViewNew.OnChildClickListener, TwoListViewNew.OnParentClickListener, YewuMvpView {

    Unbinder unbinder;
    @BindView(R.id.tv_ershou)
    TextView  tv_ershou;
    @BindView(R.id.line_ershou)
    View      line_ershou;
    @BindView(R.id.tv_zufang)
    TextView  tv_zufang;
    @BindView(R.id.line_zufang)
    View      line_zufang;
    @BindView(R.id.tv_newhouse)
    TextView  tv_newhouse;
    @BindView(R.id.line_newhouse)
    View      line_newhouse;

    @BindView(R.id.tv_updateTime) TextView               tv_updateTime;
    @BindView(R.id.tv_submit) TextView                   mTvSubmit;
    @BindView(R.id.tv_checked) TextView                  mTvChecked;
    @BindView(R.id.tv_help) TextView                     mTvHelp;
    @BindView(R.id.tv_agencysidesnum) TextView           mTvAgencysidesnum;
    @BindView(R.id.tv_addhouse) TextView                 mTvAddhouse;
    @BindView(R.id.tv_addhouseavg) TextView              mTvAddhouseavg;
    @BindView(R.id.tv_addcustomer) TextView              mTvAddcustomer;
    @BindView(R.id.tv_addcustomeravg) TextView           mTvAddcustomeravg;
    @BindView(R.id.tv_addrealservice) TextView           mTvAddrealservice;
    @BindView(R.id.tv_addrealserviceavg) TextView        mTvAddrealserviceavg;
    @BindView(R.id.tv_addcustomerlook) TextView          mTvAddcustomerlook;
    @BindView(R.id.tv_addcustomerlookavg) TextView       mTvAddcustomerlookavg;
    @BindView(R.id.tv_addhouselook) TextView             mTvAddhouselook;
    @BindView(R.id.tv_addhouselookavg) TextView          mTvAddhouselookavg;
    //日期选择listview
    @BindView(R.id.ll_chooseDay)
    LinearLayout     ll_chooseDay;
    @BindView(R.id.tv_dropdown_text)
    TextView         tv_dropdown_text;
    @BindView(R.id.iv_dropdown_arrow)
    ImageView        iv_dropdown_arrow;
    @BindView(R.id.dropdownMenu)
    DropDownMenu     mDropDownMenu;
    /**
     * Two-level date filter shown inside the drop-down menu; its current child supplies the start
     * and end times of every data request, and its checked positions are copied to MyApplication
     * when a shop row is opened.
     */
    private   TwoListViewNew twoListView;
    YeWuAdapter mDataAdapter;
    /**
     * Shop rows last given to the adapter; the item click handler indexes it by list position, so
     * it must stay in step with what mDataAdapter shows.
     */
    private List<YewuManagerNewListBean.ListShopBean> mList;
    @BindView(R.id.lv_list) NoScrollListView mLvList;
    @BindView(R.id.focusView) View           focusView;
    @BindView(R.id.sv_data) ScrollView       mSvData;
    //二手房
    @BindView(R.id.ll_ershou)
    LinearLayout     ll_ershou;
    @BindView(R.id.layout_deal) LinearLayout mLayoutDeal;

    //租房
    @BindView(R.id.ll_zufang)
    LinearLayout     ll_zufang;
    //新房
    @BindView(R.id.ll_newhouse)
    LinearLayout  ll_newhouse;
    @BindView(R.id.ll_parent)
    LinearLayout  ll_parent;
    @BindView(R.id.tv_oagencyperformance)
    TextView      tv_oagencyperformance;
    @BindView(R.id.tv_oagencysidesnumber)
    TextView      tv_oagencysidesnumber;
    @BindView(R.id.tv_oaddavailabilitynumber)
    TextView      tv_oaddavailabilitynumber;
    @BindView(R.id.tv_oaddtouristnumber)
    TextView      tv_oaddtouristnumber;
    @BindView(R.id.tv_oaddtakealookinumber)
    TextView      tv_oaddtakealookinumber;
    @BindView(R.id.tv_oaddrealservicenumber)
    TextView      tv_oaddrealservicenumber;
    @BindView(R.id.tv_oaddavailabilitynumberavg)
    TextView      tv_oaddavailabilitynumberavg;
    @BindView(R.id.tv_oaddtouristnumberavg)
    TextView      tv_oaddtouristnumberavg;
    @BindView(R.id.tv_oaddtakealookinumberavg)
    TextView      tv_oaddtakealookinumberavg;
    @BindView(R.id.tv_oaddrealservicenumberavg)
    TextView      tv_oaddrealservicenumberavg;
    @BindView(R.id.layout_newhouse)
    LinearLayout  mLayoutNewhouse;
    YewuPresenter yewuPresenter;
    @BindView(R.id.layout_calendar)
    RelativeLayout  mLayoutCalendar;
    @BindView(R.id.iv_cancle)
    ImageView       mIvCancle;
    @BindView(R.id.btn_confirm)
    Button          mBtnConfirm;
    @BindView(R.id.rvCalendar)
    RecyclerView    mRvCalendar;
    /**
     * Calendar choice, where zero in a year field means nothing chosen: a single day sets only the
     * start fields and zeroes the end, a range sets both, and a repeat tap on the same day zeroes
     * all six.
     */
    private int mStartYear;
    private int mStartMonth;
    private int mStartDay;
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;
    /**
     * Range selector over mCalendarData; it is written to the saved state under "selector" and
     * read back from it in onCreateView.
     */
    private CalendarSelector mCalendarSelector;


    /**
     * Months shown in the calendar, from getData: the current month of last year through the
     * current month of this year.
     */
    private List<SCMonth> mCalendarData;
    /**
     * Pages for mDropDownMenu; only twoListView is added, so the menu has a single popup.
     */
    private List<View>    popupViews = new ArrayList<>();
    /**
     * Selected tab: 1 for ll_ershou, 2 for ll_zufang, 3 for ll_newhouse. It picks the visible
     * totals layout and the adapter type, and is sent with every request.
     */
    private int     tabType;
    /**
     * Either "周数据" (week), "月数据" (month) or empty. Set only by onParentClick; a week or month
     * value routes requests to getYewuDataNewContent2, anything else to getYewuDataNewContent.
     */
    private String  mDateType;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yewu, null);
        // Binding has to come first because initView and the calendar setup below use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        yewuPresenter = new YewuPresenter();
        // Attached before initView, since initView calls yewuPresenter.showChooseDayNew() and the
        // answer arrives through this fragment's view callbacks.
        yewuPresenter.attachView(this);
        initView();
        if (savedInstanceState != null) {
            // Restores the selector saved by onSaveInstanceState under the same key.
            mCalendarSelector = savedInstanceState.getParcelable("selector");
        }
        mRvCalendar.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Disable item change animations
        ((SimpleItemAnimator) mRvCalendar.getItemAnimator()).setSupportsChangeAnimations(false);
        mCalendarData = getData();

        initCalendarView();

        return view;
    }

    /**
     * Builds the shop list, the default tab and the drop-down date filter, then asks the presenter
     * for filter options; no figures are loaded here, the first load waits for showChooseDayNew.
     */
    private void initView() {
        mList = new ArrayList<>();
        // Gives focusView the initial focus so no other view in the layout takes it when the
        // screen opens.
        focusView.setFocusable(true);
        focusView.setFocusableInTouchMode(true);
        focusView.requestFocus();
        mDataAdapter = new YeWuAdapter(getActivity());
        mLvList.setAdapter(mDataAdapter);

        mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any failure while building the intent, such as a position outside mList, is only
                // logged and the tap does nothing.
                try {
                    MobclickAgent.onEvent(getActivity(), "click_store_list");

                    // Stores the current filter selection in the application object, where it
                    // stays after this fragment's views go away.
                    MyApplication.getInstance().setCheckParentPosition(twoListView.getCheckParentPosition());
                    MyApplication.getInstance().setCheckChildPosition(twoListView.getCheckChildPosition());
                    Intent intent = new Intent(getActivity(), ShopInfoActivity.class);
                    // Passes the first child of the fourth parent entry as the custom date, but
                    // only when that entry and its child list exist. With three or fewer parents,
                    // or an empty child list, no "customdate" extra is sent.
                    if (twoListView.getList().size() > 3 && twoListView.getList().get(3).childList != null && twoListView.getList().get(3).childList.size() > 0) {
                        intent.putExtra("customdate", twoListView.getList().get(3).childList.get(0));
                    }
                    intent.putExtra("officename", mList.get(position).officename);
                    intent.putExtra("officeid", mList.get(position).officeid);
                    intent.putExtra("tabType", tabType);
                    startActivity(intent);
                } catch (Exception e) {
                    OkLogger.e(e);
                }
            }
        });

        // Starts on tab 1 with the matching title selected and underline shown, the same state a
        // tap on ll_ershou produces, but without requesting data.
        clearSelection();
        tabType = 1;
        tv_ershou.setSelected(true);
        line_ershou.setVisibility(View.VISIBLE);

        twoListView = new TwoListViewNew(getActivity());
        twoListView.setOnChildClickListener(this);
        twoListView.setOnParentClickListener(this);

        //init dropdownview
        final TextView contentView = new TextView(getActivity());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setText("");
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        popupViews.add(twoListView);

        mDropDownMenu.setDropDownMenu(popupViews, contentView);

        // Resets the arrow to the dark icon whenever the menu closes by any route, keeping it in
        // step with onViewClicked's toggle.
        mDropDownMenu.setOnCloseListener(new DropDownMenu.OnCloseListener() {
            @Override
            public void onMenuClose() {
                iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_dark);
            }
        });

        MobclickAgent.onEvent(getActivity(), "entering_business_management_summary_ata_pages");
        yewuPresenter.showChooseDayNew();
    }

    /**
     * Builds the calendar selector for the months from getData and attaches a listener that checks
     * each tapped day and records the result into the mStart/mEnd fields. The adapter then shows
     * the months, scrolled to the last one.
     */
    private void initCalendarView() {
        mCalendarData = getData();
        // Creates the selector that replaces any one restored from saved state, over the same
        // freshly built months.
        mCalendarSelector = new CalendarSelector(mCalendarData, 1);
        mCalendarSelector.setSegmentSelectListener(new SegmentSelectListener() {
            @Override
            public void onSegmentSelect(FullDay start, FullDay end) {
                OkLogger.d("segment select " + start.toString() + " : " + end.toString());
            }

            @Override
            public boolean onInterceptSelect(FullDay selectedDay) {
                OkLogger.d("Intercept select:" + selectedDay.toString());

                // Days for which Utils.isFuture2 returns true are refused with a toast saying
                // later dates cannot be picked.
                if (Utils.isFuture2(selectedDay.getYear(), selectedDay.getMonth(), selectedDay.getDay())) {
                    MyToastUtils.show(getActivity(), "当前日期之后日期不可选！", 0);
                    return true;

                } else if (selectedDay.getYear() < 2018 || (selectedDay.getYear() == 2018 && selectedDay.getMonth() < 12)) {
                    MyToastUtils.show(getActivity(), "超出范围请重新选择！", 0);
                    return true;
                } else {
                    // An accepted single day becomes the start and the end is zeroed, so
                    // btn_confirm builds a one-day period unless a range follows.
                    mStartYear = selectedDay.getYear();
                    mStartMonth = selectedDay.getMonth();
                    mStartDay = selectedDay.getDay();
                    mEndYear = 0;
                    mEndMonth = 0;
                    mEndDay = 0;
                    return super.onInterceptSelect(selectedDay);
                }

            }

            @Override
            public boolean onInterceptSelect(FullDay start, FullDay end) {
                mStartYear = start.getYear();
                mStartMonth = start.getMonth();
                mStartDay = start.getDay();
                mEndYear = end.getYear();
                mEndMonth = end.getMonth();
                mEndDay = end.getDay();
                return super.onInterceptSelect(start, end);
            }

            @Override
            public void selectedSameDay(FullDay selectedDay) {
                OkLogger.d("select SameDay:" + selectedDay.toString());
                mStartYear = 0;
                mStartMonth = 0;
                mStartDay = 0;
                mEndYear = 0;
                mEndMonth = 0;
                mEndDay = 0;
                super.selectedSameDay(selectedDay);
            }
        });

        CalendarAdpater adapter = new CalendarAdpater(mCalendarData, mCalendarSelector, mRvCalendar);
        mRvCalendar.setAdapter(adapter);
        // Scrolls to the last month, which is the current one, since getData ends with it.
        mRvCalendar.scrollToPosition(adapter.getItemCount() - 1);

    }

    /**
     * Single handler for the tabs, the date drop-down, help, and the calendar's cancel and confirm
     * buttons.
     */
    @OnClick({R.id.ll_ershou, R.id.ll_zufang, R.id.ll_newhouse, R.id.ll_chooseDay, R.id.tv_help, R.id.iv_cancle, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chooseDay:
                // switchMenu toggles the menu, so the arrow is set from the state after the
                // toggle: light when open, dark when closed.
                mDropDownMenu.switchMenu(ll_chooseDay);
                if (mDropDownMenu.isShowing()) {
                    iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_light);
                } else {
                    iv_dropdown_arrow.setImageResource(R.mipmap.down_arrow_dark);

                }
                break;
            case R.id.ll_ershou:
                // Each tab case clears all three tabs, marks its own, swaps the totals layout via
                // showTypeView and reloads with the current filter times, using
                // getYewuDataNewContent2 only for week or month periods.
                clearSelection();
                tv_ershou.setSelected(true);
                line_ershou.setVisibility(View.VISIBLE);
                tabType = 1;
                showTypeView(tabType);
                if (!"周数据".equals(mDateType) && !"月数据".equals(mDateType)) {
                    yewuPresenter.getYewuDataNewContent(twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                } else {
                    yewuPresenter.getYewuDataNewContent2(twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
                }

                break;
            case R.id.ll_zufang:
                clearSelection();
                tv_zufang.setSelected(true);
                line_zufang.setVisibility(View.VISIBLE);
                tabType = 2;
                showTypeView(tabType);
                if (!"周数据".equals(mDateType) && !"月数据".equals(mDateType)) {
                    yewuPresenter.getYewuDataNewContent(twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                } else {
                    yewuPresenter.getYewuDataNewContent2(twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
                }
                break;
            case R.id.ll_newhouse:
                clearSelection();
                tv_newhouse.setSelected(true);
                line_newhouse.setVisibility(View.VISIBLE);
                tabType = 3;
                showTypeView(tabType);
                if (!"周数据".equals(mDateType) && !"月数据".equals(mDateType)) {
                    yewuPresenter.getYewuDataNewContent(twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                } else {
                    yewuPresenter.getYewuDataNewContent2(twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
                }
                break;
            case R.id.tv_help:
                Bundle bundle = new Bundle();
                bundle.putInt("intentype", 1);
                startActivity(HelpActivity.class, bundle);
                break;

            case R.id.btn_confirm:

                // Zero start and end years mean no day was picked, or the pick was cleared by a
                // repeat tap.
                if (mStartYear == 0 && mEndYear == 0) {
                    MyToastUtils.show(getActivity(), "请先选择日期！", 0);
                    return;
                }

                List<DayChildNew> list = new ArrayList<>();
                DayChildNew dcn = new DayChildNew();
                dcn.type = 1;
                // Builds a one-entry custom child. Fields are joined without zero padding: start
                // year 2019, month 3, day 5 and end 3.12 give data "自定义   3.5-3.12", startTime
                // "2019-3-5" and endTime "2019-3-12". A single day uses its start for both times.
                if (mEndYear == 0) {
                    dcn.data = "自定义   " + mStartMonth + "." + mStartDay;
                    dcn.startTime = mStartYear + "-" + mStartMonth + "-" + mStartDay;
                    dcn.endTime = mStartYear + "-" + mStartMonth + "-" + mStartDay;
                } else {
                    dcn.data = "自定义   " + mStartMonth + "." + mStartDay + "-" + mEndMonth + "." + mEndDay;
                    dcn.startTime = mStartYear + "-" + mStartMonth + "-" + mStartDay;
                    dcn.endTime = mEndYear + "-" + mEndMonth + "-" + mEndDay;
                }
                list.add(dcn);
                // The filter's custom child is set before the request, so getChildStartTime and
                // getChildEndTime below are expected to return the times just built.
                twoListView.setCustomChildData(list);

                mLayoutCalendar.setVisibility(View.GONE);
                mDropDownMenu.closeMenu();
                tv_dropdown_text.setText(dcn.data);
                // Confirm always uses the plain request; mDateType was set to empty when the
                // calendar was opened through onParentClick.
                yewuPresenter.getYewuDataNewContent(twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
                break;
            case R.id.iv_cancle:
                mLayoutCalendar.setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * Resets all three tabs to unselected with hidden underlines; callers then mark one tab.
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
     * Types 1 and 2 share the deal layout and type 3 uses the new-house layout; the adapter gets
     * the type and redraws. Any other value changes nothing.
     */
    private void showTypeView(int type) {
        switch (type) {
            case 1:
            case 2:
                mLayoutDeal.setVisibility(View.VISIBLE);
                mLayoutNewhouse.setVisibility(View.GONE);
                mDataAdapter.setType(type);
                mDataAdapter.notifyDataSetChanged();
                break;
            case 3:
                mLayoutDeal.setVisibility(View.GONE);
                mLayoutNewhouse.setVisibility(View.VISIBLE);
                mDataAdapter.setType(type);
                mDataAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound before the presenter is detached, so no bound view is used after this
        // point through this fragment.
        unbinder.unbind();
        yewuPresenter.detachView();
    }

    /**
     * 时间回调
     */
    @Override
    public void onParentClick(DayFilterNewBean bean) {
        // Parent id 4 opens the calendar instead of choosing a preset period; ids 2 and 3 mark
        // week and month data, and any other id clears mDateType. No data is requested here; that
        // waits for a child tap or calendar confirm.
        if (4 == bean.id) {
            mLayoutCalendar.setVisibility(View.VISIBLE);
            mDateType = "";
        } else {
            if (2 == bean.id) {
                mDateType = "周数据";
            } else if (3 == bean.id) {
                mDateType = "月数据";
            } else {
                mDateType = "";
            }
            mLayoutCalendar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onChildClick(DayFilterNewBean parent, DayChildNew child) {

        // A child whose text is "统计中" cannot be chosen and leaves the menu open with a toast.
        if ("统计中".equals(child.data)) {
            MyToastUtils.show(getActivity(), "暂不支持选择！", 0);
            return;
        }
        // The label shows the child text then the parent name, separated by two spaces.
        tv_dropdown_text.setText(child.data + "  " + parent.name);
        mDropDownMenu.closeMenu();
        mLayoutCalendar.setVisibility(View.GONE);
        // Analytics events are picked by substrings of the parent name, so a name containing both
        // "月" and "周" sends both events; the summary event is sent on every accepted tap.
        if (parent.name.contains("昨日")) {
            MobclickAgent.onEvent(getActivity(), "using_the_screening_bar_to_view_yesterdays_data");
        }
        if (parent.name.contains("月")) {

            MobclickAgent.onEvent(getActivity(), "using_the_screening_bar_to_view_the_monthly_data");
        }
        if (parent.name.contains("周")) {
            MobclickAgent.onEvent(getActivity(), "using_a_screening_bar_to_view_the_weekly_data");
        }
        if (parent.name.contains("自定义")) {
            MobclickAgent.onEvent(getActivity(), "using_a_screening_bar_to_view_the_custom_data");

        }
        MobclickAgent.onEvent(getActivity(), "using_the_screening_bar_to_view_the_summary_data");
        // Uses mDateType as last set by onParentClick, so the parent tap is expected to come
        // before the child tap to route week and month requests.
        if (!"周数据".equals(mDateType) && !"月数据".equals(mDateType)) {
            yewuPresenter.getYewuDataNewContent(twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
        } else {
            yewuPresenter.getYewuDataNewContent2(twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
        }
    }

    @Override
    public void showDataNew(YewuManagerNewBean bean) {
        YewuManagerNewBean.AllShop allShop = bean.ALL_SHOP;
        if (allShop != null) {
            tv_updateTime.setText("以上数据更新时间：" + allShop.gxsj);
            mTvSubmit.setText("" + StringUtil.parseDouble2(allShop.submitPerformance));
            mTvChecked.setText("" + StringUtil.parseDouble2(allShop.examinePerformance));
            mTvAgencysidesnum.setText("" + StringUtil.parseDouble(allShop.agencysidesnumber));
            mTvAddhouse.setText(allShop.addavailabilitynumber + "");
            mTvAddhouseavg.setText("" + StringUtil.parseDouble(allShop.addavailabilitynumberavg));

            mTvAddcustomer.setText(allShop.addtouristnumber + "");
            mTvAddcustomeravg.setText("" + StringUtil.parseDouble(allShop.addtouristnumberavg));
            mTvAddrealservice.setText(allShop.addrealservicenumber + "");
            mTvAddrealserviceavg.setText("" + StringUtil.parseDouble(allShop.addrealservicenumberavg));
            mTvAddcustomerlook.setText(allShop.addtakealookinumber + "");
            mTvAddcustomerlookavg.setText("" + StringUtil.parseDouble(allShop.addtakealookinumberavg));
            mTvAddhouselook.setText(allShop.addtakealookinumberRealty + "");
            mTvAddhouselookavg.setText("" + StringUtil.parseDouble(allShop.addtakealookinumberavgRealty));
            tv_oagencyperformance.setText("" + StringUtil.parseDouble2(allShop.submitPerformance));
            tv_oagencysidesnumber.setText("" + allShop.newDealCnt);
            tv_oaddavailabilitynumber.setText("" + allShop.newSpaperPreparation);
            tv_oaddtouristnumber.setText("" + allShop.newAccurateCustomer);
            tv_oaddtakealookinumber.setText("" + allShop.newEncounterCnt);
            tv_oaddrealservicenumber.setText("" + allShop.newSubscription);
            tv_oaddavailabilitynumberavg.setText(StringUtil.parseDouble(allShop.newSpaperPreparationAvg));
            tv_oaddtouristnumberavg.setText(StringUtil.parseDouble(allShop.newAccurateCustomerAvg));
            tv_oaddtakealookinumberavg.setText(StringUtil.parseDouble(allShop.newEncounterCntAvg));
            tv_oaddrealservicenumberavg.setText(StringUtil.parseDouble(allShop.newSubscriptionAvg));
        } else {
            // Without ALL_SHOP every field shows "--" and the update time reads as none, so stale
            // figures from an earlier period are not left on screen.
            tv_updateTime.setText("以上数据更新时间：无");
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
            tv_oaddtouristnumber.setText("--");
            tv_oaddtakealookinumber.setText("--");
            tv_oaddrealservicenumber.setText("--");
            tv_oaddavailabilitynumberavg.setText("--");
            tv_oaddtouristnumberavg.setText("--");
            tv_oaddtakealookinumberavg.setText("--");
            tv_oaddrealservicenumberavg.setText("--");
        }
    }

    @Override
    public void showDataNewContent(YewuManagerNewContentBean bean) {
        // A null response only shows a "no data" toast and returns, so the figures from the
        // previous request stay on screen.
        if (bean == null) {
            MyToastUtils.show(getActivity(), "暂无数据！", 0);
            return;
        }
        // Same field mapping and "--" fallback as showDataNew, for the content response type.
        YewuManagerNewContentBean.AllShop allShop = bean.ALL_SHOP;
        if (allShop != null) {
            tv_updateTime.setText("以上数据更新时间：" + allShop.gxsj);
            mTvSubmit.setText("" + StringUtil.parseDouble2(allShop.submitPerformance));
            mTvChecked.setText("" + StringUtil.parseDouble2(allShop.examinePerformance));
            mTvAgencysidesnum.setText("" + StringUtil.parseDouble(allShop.agencysidesnumber));
            mTvAddhouse.setText(allShop.addavailabilitynumber + "");
            mTvAddhouseavg.setText("" + StringUtil.parseDouble(allShop.addavailabilitynumberavg));

            mTvAddcustomer.setText(allShop.addtouristnumber + "");
            mTvAddcustomeravg.setText("" + StringUtil.parseDouble(allShop.addtouristnumberavg));
            mTvAddrealservice.setText(allShop.addrealservicenumber + "");
            mTvAddrealserviceavg.setText("" + StringUtil.parseDouble(allShop.addrealservicenumberavg));
            mTvAddcustomerlook.setText(allShop.addtakealookinumber + "");
            mTvAddcustomerlookavg.setText("" + StringUtil.parseDouble(allShop.addtakealookinumberavg));
            mTvAddhouselook.setText(allShop.addtakealookinumberRealty + "");
            mTvAddhouselookavg.setText("" + StringUtil.parseDouble(allShop.addtakealookinumberavgRealty));
            tv_oagencyperformance.setText("" + StringUtil.parseDouble2(allShop.submitPerformance));
            tv_oagencysidesnumber.setText("" + allShop.newDealCnt);
            tv_oaddavailabilitynumber.setText("" + allShop.newSpaperPreparation);
            tv_oaddtouristnumber.setText("" + allShop.newAccurateCustomer);
            tv_oaddtakealookinumber.setText("" + allShop.newEncounterCnt);
            tv_oaddrealservicenumber.setText("" + allShop.newSubscription);
            tv_oaddavailabilitynumberavg.setText(StringUtil.parseDouble(allShop.newSpaperPreparationAvg));
            tv_oaddtouristnumberavg.setText(StringUtil.parseDouble(allShop.newAccurateCustomerAvg));
            tv_oaddtakealookinumberavg.setText(StringUtil.parseDouble(allShop.newEncounterCntAvg));
            tv_oaddrealservicenumberavg.setText(StringUtil.parseDouble(allShop.newSubscriptionAvg));
        } else {
            tv_updateTime.setText("以上数据更新时间：无");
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
            tv_oaddtouristnumber.setText("--");
            tv_oaddtakealookinumber.setText("--");
            tv_oaddrealservicenumber.setText("--");
            tv_oaddavailabilitynumberavg.setText("--");
            tv_oaddtouristnumberavg.setText("--");
            tv_oaddtakealookinumberavg.setText("--");
            tv_oaddrealservicenumberavg.setText("--");
        }
    }

    @Override
    public void showDataNewList(YewuManagerNewListBean bean) {
        if (bean == null) {
            MyToastUtils.show(getActivity(), "暂无数据！", 0);
            return;
        }
        mList = bean.LIST_SHOP;
        if (mList != null) {
            //将数据传透给adapter
            mDataAdapter.setType(tabType);
            mDataAdapter.refactor(mList);
        } else {
            yewuPresenter.getMyShop();
        }

    }

    @Override
    public void showDefaultList(List<YewuManagerNewListBean.ListShopBean> list) {
        mList = list;
        mDataAdapter.setType(tabType);
        mDataAdapter.refactor(mList);
    }

    @Override
    public void showData(YewuManagerBean bean) {
        tv_updateTime.setText("以上数据更新时间：" + bean.gxsj);
        List<YewuManagerBean.ZrzsjBean> zrzsj = bean.zrzsj;

        if (!ListUtil.isEmpty(zrzsj) && zrzsj.get(0) != null) {
            YewuManagerBean.ZrzsjBean zrzsjBean = zrzsj.get(0);

            if (tabType == 3) {
                tv_oagencyperformance.setText("" + StringUtil.parseDouble(zrzsjBean.oagencyperformance));
                // Narrowed to int before display so the count shows without a decimal part.
                int oagencysidesnumberi = (int) zrzsjBean.oagencysidesnumber;
                tv_oagencysidesnumber.setText("" + oagencysidesnumberi);
                tv_oaddavailabilitynumber.setText("" + zrzsjBean.oaddreportnumber);
                tv_oaddtouristnumber.setText("" + zrzsjBean.oaddaccurateguestnumber);
                tv_oaddtakealookinumber.setText("" + zrzsjBean.oaddtakealookinumber);
                tv_oaddrealservicenumber.setText("" + zrzsjBean.oaddsubscribenumber);
                tv_oaddavailabilitynumberavg.setText(StringUtil.parseDouble(zrzsjBean.oaddreportnumberavg));
                tv_oaddtouristnumberavg.setText(StringUtil.parseDouble(zrzsjBean.oaddaccurateguestnumberavg));
                tv_oaddtakealookinumberavg.setText(StringUtil.parseDouble(zrzsjBean.oaddtakealookinumberavg));
                tv_oaddrealservicenumberavg.setText(StringUtil.parseDouble(zrzsjBean.oaddsubscribenumberavg));
            }
        } else {
            tv_oagencyperformance.setText("--");
            tv_oagencysidesnumber.setText("--");
            tv_oaddavailabilitynumber.setText("--");
            tv_oaddtouristnumber.setText("--");
            tv_oaddtakealookinumber.setText("--");
            tv_oaddrealservicenumber.setText("--");
            tv_oaddavailabilitynumberavg.setText("--");
            tv_oaddtouristnumberavg.setText("--");
            tv_oaddtakealookinumberavg.setText("--");
            tv_oaddrealservicenumberavg.setText("--");
        }


    }

    @Override
    public void showChooseDayNew(ChooseDayNewBean bean) {
        twoListView.setList(ListUtil.transferListNew(bean));
        if (twoListView.getParentId() != 0 && twoListView.getChildId() != 0) {
            tv_dropdown_text.setText(twoListView.getChildName() + "  " + twoListView.getParentName());
            showTypeView(tabType);
            if (!"周数据".equals(mDateType) && !"月数据".equals(mDateType)) {
                yewuPresenter.getYewuDataNewContent(twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType);
            } else {
                yewuPresenter.getYewuDataNewContent2(twoListView.getChildStartTime(), twoListView.getChildEndTime(), tabType, mDateType);
            }

        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        // The host activity must be a YewuDataActivity; any other host makes this cast throw
        // ClassCastException.
        return (YewuDataActivity) getActivity();
    }

    /**
     * Months from the current month one year back through the current month, inclusive.
     * Calendar.MONTH is zero-based, hence the +1: in month 7 of year Y this yields month 7 of Y-1
     * through month 7 of Y, thirteen months.
     */
    public List<SCMonth> getData() {
        List<SCMonth> months;
        Calendar calendar = Calendar.getInstance();
        int YEAR = calendar.get(Calendar.YEAR);
        int MONTH = calendar.get(Calendar.MONTH) + 1;
        months = SCDateUtils.generateMonths(YEAR - 1, MONTH, YEAR, MONTH, 1);
        return months;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored under the key that onCreateView reads on recreation.
        outState.putParcelable("selector", mCalendarSelector);
        super.onSaveInstanceState(outState);
    }
}
