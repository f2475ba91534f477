/*
 * Lets the user set week and month standards, each made of five counts labelled 房, 客, 勘, 客带 and
 * 房带, either as one unified setting or separately per shop, and sends them through
 * WarnStandardPresenter. Settings are reloaded on every resume and arrive in showSettingMsg, which
 * also drops every unsaved edit. Two five-column pickers are shared by unified and per-shop
 * editing, and mCurPosition tells each picker callback where a confirmed choice belongs. Saving
 * sends one request at a time, and the result callbacks chain the next request (week then month,
 * then the next shop) until nothing is pending, then reload.
 */
package com.milerel.android.ui.lowerwarn;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.LowerRecordSelectBean;
import com.milerel.android.model.LowerSettingParameter;
import com.milerel.android.ui.lowerwarn.adapter.ShopConfigsAdapter;
import com.milerel.android.util.MyToastUtils;
import com.milerel.android.widget.FivePickerView.FiveOptionsPickerBuilder;
import com.milerel.android.widget.FivePickerView.FiveOptionsPickerView;
import com.milerel.android.widget.FivePickerView.OnFiveOptionsSelectListener;
import com.milerel.android.widget.NoScrollListView;
import com.milerel.android.widget.togglebutton.ToggleButton;
import com.lzy.okgo.utils.OkLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of the presenter pair: the presenter reports back through showSettingMsg,
 * showSwitchConfigResult, showUnitiveSetResult and showByShopSetResult.
 */
public class WarnStandardActivity  extends BaseActivity implements WarnStandardMvpView {

    @BindView(R.id.tb_unitiveset)
    ToggleButton mTbUnitiveset;
    @BindView(R.id.ll_unitiveset_title)
    LinearLayout mLlUnitivesetTitle;
    @BindView(R.id.tb_byshop)
    ToggleButton mTbByshop;
    @BindView(R.id.ll_byshop_title)
    LinearLayout mLlByshopTitle;
    @BindView(R.id.tv_unitiveset_week)
    TextView mTvUnitivesetWeek;
    @BindView(R.id.tv_unitiveset_month)
    TextView mTvUnitivesetMonth;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.ll_unitiveset_week)
    LinearLayout mLlUnitivesetWeek;
    @BindView(R.id.ll_unitiveset_month)
    LinearLayout mLlUnitivesetMonth;
    @BindView(R.id.ll_unitiveset)
    LinearLayout mLlUnitiveset;
    @BindView(R.id.tv_tips_unitiveset)
    TextView mTvTipsUnitiveset;
    @BindView(R.id.tv_tips_byshop)
    TextView mTvTipsByshop;
    @BindView(R.id.lv_shoplist)
    NoScrollListView mLvShoplist;
    @BindView(R.id.view_sep1)
    View mViewSep1;
    @BindView(R.id.view_sep2)
    View mViewSep2;

    public static final int DEF_WEEK_REAL = 0;
    public static final int DEF_WEEK_HOUSE = 1;
    public static final int DEF_WEEK_TOURIST = 1;
    public static final int DEF_WEEK_HOUSE_LOOK = 1;
    public static final int DEF_WEEK_TOURIST_LOOK = 1;
    public static final int DEF_MONTH_REAL = 0;
    public static final int DEF_MONTH_HOUSE = 1;
    public static final int DEF_MONTH_TOURIST = 1;
    public static final int DEF_MONTH_HOUSE_LOOK = 1;
    public static final int DEF_MONTH_TOURIST_LOOK = 1;

    /**
     * Attached in onCreate and detached in onDestroy, so presenter callbacks only reach this
     * activity while it is alive.
     */
    private WarnStandardPresenter mPresenter;

    /**
     * Holds 1..10 (week) and, below, 1..50 (month), so picker index i stands for value i + 1.
     */
    private List<Integer> mWeekList;
    private List<Integer> mMonthList;

    private FiveOptionsPickerView mWeekPickerView;
    private FiveOptionsPickerView mMonthPickerView;

    private List<LowerRecordSelectBean.ShopConfig> mShopConfigList;
    private ShopConfigsAdapter mConfigsAdapter;
    /**
     * -1 means the unified row is being edited; any other value is the row index in
     * mShopConfigList. The click handlers always set it before a picker is shown.
     */
    private int mCurPosition;
    /**
     * Key of the shop being edited in mByShopConfigMap; it is set together with mCurPosition.
     */
    private String mCurShopId;

    /**
     * Start at 0, so index equals value; they feed only the third column (勘), which is the one
     * column that may be 0.
     */
    private List<Integer> mZeroWeekList;
    private List<Integer> mZeroMonthList;

    /**
     * -1 means "not picked since the last load". Save tests only the first value of each group
     * because a picker confirm sets all five at once.
     */
    private int mUnitivesetWeek1 = -1, mUnitivesetWeek2 = -1, mUnitivesetWeek3 = -1,
            mUnitivesetWeek4 = -1, mUnitivesetWeek5 = -1;
    private int mUnitivesetMonth1 = -1, mUnitivesetMonth2 = -1, mUnitivesetMonth3 = -1,
            mUnitivesetMonth4 = -1, mUnitivesetMonth5 = -1;

    /**
     * Mode before the last switch, restored when the server rejects the switch.
     */
    private int mPreviousIsValid;
    /**
     * 1 = unified, 0 = per shop, -1 before the first load; showMode treats anything but 1 as per
     * shop.
     */
    private int mIsValid = -1;
    /**
     * True when the server returned neither a unified week nor a unified month setting.
     */
    private boolean isFirstSet = false;
    //暂存单独设置的数据
    private Map<String, LowerSettingParameter> mByShopConfigMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_standard);
        ButterKnife.bind(this);
        setTitle("设置");

        mPresenter = new WarnStandardPresenter();
        mPresenter.attachView(this);

        // Must run before initView, because setNPicker there reads the four lists built here.
        initSettingData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and showSettingMsg then clears pending edits, so unsaved picks are
        // lost when the screen comes back.
        mPresenter.getSettingMsg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    private void initView() {
        // The picker confirm routes the choice either to the unified fields or to the current
        // shop, depending on mCurPosition.
        mWeekPickerView = new FiveOptionsPickerBuilder(this, new OnFiveOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, int options5, View v) {
                OkLogger.d("周 options1:" + options1 + "---options2:" + options2 + "---options3:" + options3
                        + "---options4:" + options4 + "---options5:" + options5);
                // Unified branch: indexes are turned into values, e.g. options1 = 2 gives
                // mWeekList.get(2) = 3 and options3 = 0 gives mZeroWeekList.get(0) = 0. The values
                // are only shown on screen until Save.
                if (-1 == mCurPosition) {
                    //统一设置-周: kept apart from the shops until it is saved
                    mUnitivesetWeek1 = mWeekList.get(options1);
                    mUnitivesetWeek2 = mWeekList.get(options2);
                    mUnitivesetWeek3 = mZeroWeekList.get(options3);
                    mUnitivesetWeek4 = mWeekList.get(options4);
                    mUnitivesetWeek5 = mWeekList.get(options5);
                    mTvUnitivesetWeek.setText(settingText(mUnitivesetWeek1, mUnitivesetWeek2, mUnitivesetWeek3,
                            mUnitivesetWeek4, mUnitivesetWeek5));
                    return;
                }
                // Reuses the shop's pending entry, so a week pick and a later month pick for the
                // same shop end up in one parameter object and are saved together.
                if (mByShopConfigMap.containsKey(mCurShopId)) {
                    LowerSettingParameter parameter = mByShopConfigMap.get(mCurShopId);
                    parameter.setWeekavailabilitynumber(mWeekList.get(options1));
                    parameter.setWeektouristnumber(mWeekList.get(options2));
                    parameter.setWeekrealservicenumber(mZeroWeekList.get(options3));
                    parameter.setWeektakealookinumber2(mWeekList.get(options4));
                    parameter.setWeektakealookinumber(mWeekList.get(options5));
                    mByShopConfigMap.put(mCurShopId, parameter);
                } else {
                    LowerSettingParameter parameter = new LowerSettingParameter();
                    parameter.setWeekavailabilitynumber(mWeekList.get(options1));
                    parameter.setWeektouristnumber(mWeekList.get(options2));
                    parameter.setWeekrealservicenumber(mZeroWeekList.get(options3));
                    parameter.setWeektakealookinumber2(mWeekList.get(options4));
                    parameter.setWeektakealookinumber(mWeekList.get(options5));
                    mByShopConfigMap.put(mCurShopId, parameter);
                }

                // Mirrors the choice into the list row, so the adapter shows the new numbers
                // before they are saved.
                LowerRecordSelectBean.WeekSetting weekSetting = new LowerRecordSelectBean.WeekSetting();
                weekSetting.officeid = mCurShopId;
                weekSetting.availabilitynumber = mWeekList.get(options1);
                weekSetting.touristnumber = mWeekList.get(options2);
                weekSetting.realservicenumber = mZeroWeekList.get(options3);
                weekSetting.takealookinumber2 = mWeekList.get(options4);
                weekSetting.takealookinumber = mWeekList.get(options5);

                mShopConfigList.get(mCurPosition).week = weekSetting;
                mConfigsAdapter.notifyDataSetChanged();
            }
        }).setLabels("房", "客", "勘", "客带", "房带")
                .setSelectOptions(0, 0, 0, 0, 0)
                .setContentTextSize(13)
                .build();
        // Column order matches the labels; only column 3 (勘) uses the list that starts at 0.
        mWeekPickerView.setNPicker(mWeekList, mWeekList, mZeroWeekList, mWeekList,mWeekList);

        mMonthPickerView = new FiveOptionsPickerBuilder(this, new OnFiveOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, int options5, View v) {
                OkLogger.d("月 options1:" + options1 + "---options2:" + options2 + "---options3:" + options3
                        + "---options4:" + options4 + "---options5:" + options5);
                // Same routing as the week picker, but the values come from the month lists
                // (1..50, and 0..50 for column 3).
                if (-1 == mCurPosition) {
                    //统一设置-月
                    mUnitivesetMonth1 = mMonthList.get(options1);
                    mUnitivesetMonth2 = mMonthList.get(options2);
                    mUnitivesetMonth3 = mZeroMonthList.get(options3);
                    mUnitivesetMonth4 = mMonthList.get(options4);
                    mUnitivesetMonth5 = mMonthList.get(options5);
                    mTvUnitivesetMonth.setText(settingText(mUnitivesetMonth1, mUnitivesetMonth2, mUnitivesetMonth3,
                            mUnitivesetMonth4, mUnitivesetMonth5));
                    return;
                }
                // Merges month values into the shop's pending entry, keeping any week values
                // already picked for it.
                if (mByShopConfigMap.containsKey(mCurShopId)) {
                    LowerSettingParameter parameter = mByShopConfigMap.get(mCurShopId);
                    parameter.setMonthavailabilitynumber(mMonthList.get(options1));
                    parameter.setMonthtouristnumber(mMonthList.get(options2));
                    parameter.setMonthrealservicenumber(mZeroMonthList.get(options3));
                    parameter.setMonthtakealookinumber2(mMonthList.get(options4));
                    parameter.setMonthtakealookinumber(mMonthList.get(options5));
                    mByShopConfigMap.put(mCurShopId, parameter);
                } else {
                    LowerSettingParameter parameter = new LowerSettingParameter();
                    parameter.setMonthavailabilitynumber(mMonthList.get(options1));
                    parameter.setMonthtouristnumber(mMonthList.get(options2));
                    parameter.setMonthrealservicenumber(mZeroMonthList.get(options3));
                    parameter.setMonthtakealookinumber2(mMonthList.get(options4));
                    parameter.setMonthtakealookinumber(mMonthList.get(options5));
                    mByShopConfigMap.put(mCurShopId, parameter);
                }

                // Updates the row's month data so the list shows the pick right away.
                LowerRecordSelectBean.MonthSetting monthSetting = new LowerRecordSelectBean.MonthSetting();
                monthSetting.officeid = mCurShopId;
                monthSetting.availabilitynumber = mMonthList.get(options1);
                monthSetting.touristnumber = mMonthList.get(options2);
                monthSetting.realservicenumber = mZeroMonthList.get(options3);
                monthSetting.takealookinumber2 = mMonthList.get(options4);
                monthSetting.takealookinumber = mMonthList.get(options5);

                mShopConfigList.get(mCurPosition).month  = monthSetting;
                mConfigsAdapter.notifyDataSetChanged();
            }
        }).setLabels("房", "客", "勘", "客带", "房带")
                .setSelectOptions(0, 0, 0, 0, 0)
                .setContentTextSize(13)
                .build();
        // Same column layout as the week picker, with the month ranges.
        mMonthPickerView.setNPicker(mMonthList, mMonthList, mZeroMonthList, mMonthList, mMonthList);

        // The adapter holds this same list object, so showSettingMsg can refill it with
        // clear/addAll plus notifyDataSetChanged.
        mShopConfigList = new ArrayList<>();
        mConfigsAdapter = new ShopConfigsAdapter(this, mShopConfigList);
        mConfigsAdapter.setOnWeekItemClickListener(new ShopConfigsAdapter.OnWeekItemClickListener() {
            @Override
            public void onItemClick(View view, String officeid, int position) {
                mCurShopId = officeid;
                mCurPosition = position;
                LowerRecordSelectBean.WeekSetting weekSetting = mShopConfigList.get(position).week;
                if (weekSetting != null) {
                    // Turns stored values back into picker indexes: columns using 1-based lists
                    // subtract 1 (availabilitynumber 3 gives index 2), and the 0-based 勘 column
                    // uses the value as is. Without a stored week, the picker keeps its last
                    // selection.
                    mWeekPickerView.setSelectOptions(weekSetting.availabilitynumber - 1,
                            weekSetting.touristnumber - 1, weekSetting.realservicenumber,
                            weekSetting.takealookinumber2 - 1, weekSetting.takealookinumber - 1);
                }
                mWeekPickerView.show();
            }
        });
        mConfigsAdapter.setOnMonthItemClickListener(new ShopConfigsAdapter.OnMonthItemClickListener() {
            @Override
            public void onItemClick(View view, String officeid, int position) {
                mCurShopId = officeid;
                mCurPosition = position;
                // Same reverse mapping as the week handler, for the row's month setting.
                LowerRecordSelectBean.MonthSetting monthSetting = mShopConfigList.get(position).month;
                if (monthSetting != null) {
                    mMonthPickerView.setSelectOptions(monthSetting.availabilitynumber - 1,
                            monthSetting.touristnumber - 1, monthSetting.realservicenumber,
                            monthSetting.takealookinumber2 - 1, monthSetting.takealookinumber - 1);
                }
                mMonthPickerView.show();
            }
        });
        mLvShoplist.setAdapter(mConfigsAdapter);

        // The two toggles mirror each other: turning unified on or by-shop off both pick mode 1,
        // and the opposite picks 0.
        mTbUnitiveset.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                switchMode(on ? 1 : 0);
            }
        });
        mTbByshop.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                switchMode(on ? 0 : 1);
            }
        });
    }

    /** isvalid 1: the unified setting applies to every shop; 0: each shop has its own. */
    private void switchMode(int isValid) {
        // Saved before the change so showSwitchConfigResult can roll back if the server rejects
        // it.
        mPreviousIsValid = mIsValid;
        mIsValid = isValid;
        showMode();
        // With no unified setting saved yet there is nothing to switch to: the first save of the
        // unified values (configuser) carries the isvalid.
        if (!isFirstSet) {
            // The local display switches at once; the server is only told when a unified setting
            // already exists.
            mPresenter.switchSettingConfig(isValid);
        }
    }

    private void showMode() {
        // Drives both toggles from mIsValid, so whichever toggle was tapped, both end up
        // consistent, and only one of the unified panel and the shop list is visible.
        boolean unitive = 1 == mIsValid;
        if (unitive) {
            mTbUnitiveset.setToggleOn();
            mTbByshop.setToggleOff();
        } else {
            mTbUnitiveset.setToggleOff();
            mTbByshop.setToggleOn();
        }
        mLlUnitiveset.setVisibility(unitive ? View.VISIBLE : View.GONE);
        mLvShoplist.setVisibility(unitive ? View.GONE : View.VISIBLE);
        mTvTipsUnitiveset.setText(unitive ? "已开启：所有门店使用统一标准" : "未开启");
        mTvTipsByshop.setText(unitive ? "未开启" : "已开启：各门店使用各自的标准");
    }

    /**
     * Builds the summary line, e.g. (3, 2, 0, 1, 1) gives "房 3  客 2  勘 0  客带 1  房带 1".
     */
    private static String settingText(int house, int tourist, int real, int touristLook, int houseLook) {
        return "房 " + house + "  客 " + tourist + "  勘 " + real + "  客带 " + touristLook + "  房带 " + houseLook;
    }

    private void initSettingData() {
        mWeekList = new ArrayList<>();
        mMonthList = new ArrayList<>();
        mZeroWeekList = new ArrayList<>();
        mZeroMonthList = new ArrayList<>();

        // Picker ranges: week 1..10, month 1..50, plus 0-based copies 0..10 and 0..50 for the 勘
        // column.
        for (int i = 1; i < 11; i++) {
            mWeekList.add(i);
        }
        for (int i = 1; i < 51; i++) {
            mMonthList.add(i);
        }
        for (int i = 0; i < 11; i++) {
            mZeroWeekList.add(i);
        }
        for (int i = 0; i < 51; i++) {
            mZeroMonthList.add(i);
        }
    }

    /**
     * The two unified rows set mCurPosition to -1 before opening a picker, so the callback takes
     * the unified branch.
     */
    @OnClick({R.id.ll_unitiveset_week, R.id.ll_unitiveset_month, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_unitiveset_week:
                //统一设置-周
                mCurPosition = -1;
                mWeekPickerView.show();
                break;
            case R.id.ll_unitiveset_month:
                //统一设置-月
                mCurPosition = -1;
                mMonthPickerView.show();
                break;
            case R.id.btn_save:
                //保存
                if (-1 != mUnitivesetWeek1 || -1 != mUnitivesetMonth1) {
                    OkLogger.d("保存统一设置");
                    LowerSettingParameter parameter = new LowerSettingParameter();
                    parameter.setWeekavailabilitynumber(mUnitivesetWeek1);
                    parameter.setWeektouristnumber(mUnitivesetWeek2);
                    parameter.setWeekrealservicenumber(mUnitivesetWeek3);
                    parameter.setWeektakealookinumber2(mUnitivesetWeek4);
                    parameter.setWeektakealookinumber(mUnitivesetWeek5);
                    parameter.setMonthavailabilitynumber(mUnitivesetMonth1);
                    parameter.setMonthtouristnumber(mUnitivesetMonth2);
                    parameter.setMonthrealservicenumber(mUnitivesetMonth3);
                    parameter.setMonthtakealookinumber2(mUnitivesetMonth4);
                    parameter.setMonthtakealookinumber(mUnitivesetMonth5);
                    // configType 0 sends week first when it was picked, otherwise 1 sends month;
                    // showUnitiveSetResult sends month after a week success.
                    mPresenter.setUnitiveSetting(-1 != mUnitivesetWeek1 ? 0 : 1, mIsValid, parameter);
                    break;
                }
                OkLogger.d("保存分门店设置");
                // Per-shop save starts one shop at a time; showByShopSetResult continues with the
                // remaining shops.
                if (mByShopConfigMap.size() > 0) {

                    String shopId = "";
                    // HashMap order is unspecified, so the first shop with a non-null, non-empty
                    // key is whichever the iterator yields first.
                    for (Map.Entry<String, LowerSettingParameter> entry : mByShopConfigMap.entrySet()) {
                        shopId = entry.getKey();
                        if (shopId != null && !"".equals(shopId)) {
                            break;
                        }
                    }
                    // Week is sent first when it was picked; a month-only entry is sent as
                    // configType 1.
                    if (-1 != mByShopConfigMap.get(shopId).getWeekavailabilitynumber()) {
                        mPresenter.setByShopSetting(0, shopId, mByShopConfigMap.get(shopId));
                    } else if (-1 != mByShopConfigMap.get(shopId).getMonthavailabilitynumber()) {
                        mPresenter.setByShopSetting(1, shopId, mByShopConfigMap.get(shopId));
                    }
                } else {
                    MyToastUtils.show(this, "设置无改动！", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    @Override
    public void showSettingMsg(LowerRecordSelectBean lowerRecordSelectBean) {
        // A reload discards every pending edit, unified or per shop, so the screen matches what
        // the server returned.
        mByShopConfigMap.clear();
        mUnitivesetWeek1 = mUnitivesetWeek2 = mUnitivesetWeek3 = mUnitivesetWeek4 = mUnitivesetWeek5 = -1;
        mUnitivesetMonth1 = mUnitivesetMonth2 = mUnitivesetMonth3 = mUnitivesetMonth4 = mUnitivesetMonth5 = -1;
        if (null == lowerRecordSelectBean) {
            Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
        } else {
            mShopConfigList.clear();
            // Refills the list the adapter already holds instead of replacing it.
            mShopConfigList.addAll(lowerRecordSelectBean.shopConfig);
            mConfigsAdapter.notifyDataSetChanged();

            LowerRecordSelectBean.UserConfig userConfig = lowerRecordSelectBean.userConfig;
            LowerRecordSelectBean.WeekSetting week = null == userConfig ? null : userConfig.week;
            LowerRecordSelectBean.MonthSetting month = null == userConfig ? null : userConfig.month;
            // With neither a unified week nor a unified month, mode switches stay local (see
            // switchMode).
            isFirstSet = null == week && null == month;
            // The mode comes from the unified week's isvalid, else the month's, else 0; e.g. no
            // week and month.isvalid = 1 gives unified mode.
            mIsValid = null != week ? week.isvalid : null != month ? month.isvalid : 0;
            mTvUnitivesetWeek.setText(null == week ? "未设置" : settingText(week.availabilitynumber,
                    week.touristnumber, week.realservicenumber, week.takealookinumber2, week.takealookinumber));
            mTvUnitivesetMonth.setText(null == month ? "未设置" : settingText(month.availabilitynumber,
                    month.touristnumber, month.realservicenumber, month.takealookinumber2, month.takealookinumber));
            showMode();
        }
    }

    @Override
    public void showSwitchConfigResult(boolean isSuccess, int configType) {
        // On success the mode is re-read from the server instead of trusting the local value.
        if (isSuccess) {
            mPresenter.getSettingMsg();
        } else {
            // Rolls the toggles back to the mode before the switch.
            mIsValid = mPreviousIsValid;
            showMode();
            MyToastUtils.show(this, "切换失败，请重试！", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showUnitiveSetResult(boolean isSuccess, int configType, LowerSettingParameter parameter) {
        if (isSuccess) {
            // After a successful week save, the month is sent as a second request if it was also
            // picked; the pass ends only after the last request.
            if (configType == 0) {
                if (-1 != parameter.getMonthavailabilitynumber()) {
                    mPresenter.setUnitiveSetting(1, mIsValid, parameter);
                } else {
                    MyToastUtils.show(this, "保存成功！", Toast.LENGTH_SHORT);
                    mPresenter.getSettingMsg();
                }
            } else {
                // A month-only save, or the month after a week, finishes the unified pass.
                MyToastUtils.show(this, "保存成功！", Toast.LENGTH_SHORT);
                mPresenter.getSettingMsg();
            }
        } else {
            // On failure nothing is retried, and the unified values stay in their fields until the
            // next reload.
            MyToastUtils.show(this, "保存失败，请重试！", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showByShopSetResult(boolean isSuccess, int configType, String shopId, LowerSettingParameter parameter) {
        if (isSuccess) {
            // Week saved for this shop: the same shop's month goes next if it was picked,
            // otherwise the shop is done.
            if (configType == 0) {
                if (-1 != parameter.getMonthavailabilitynumber()) {
                    mPresenter.setByShopSetting(1, shopId, parameter);
                } else {
                    // Removing the finished shop is what moves the loop on; the next key is then
                    // picked the same way as in the save handler.
                    mByShopConfigMap.remove(shopId);
                    if (mByShopConfigMap.size() > 0) {
                        String newShopId = "";
                        for (Map.Entry<String, LowerSettingParameter> entry : mByShopConfigMap.entrySet()) {
                            newShopId = entry.getKey();
                            if (newShopId != null && !"".equals(newShopId)) {
                                break;
                            }
                        }
                        if (-1 != mByShopConfigMap.get(newShopId).getWeekavailabilitynumber()) {
                            mPresenter.setByShopSetting(0, newShopId, mByShopConfigMap.get(newShopId));
                        } else if (-1 != mByShopConfigMap.get(newShopId).getMonthavailabilitynumber()) {
                            mPresenter.setByShopSetting(1, newShopId, mByShopConfigMap.get(newShopId));
                        }
                    } else {
                        // No shops left: the whole per-shop pass succeeded, so the screen reloads
                        // from the server.
                        MyToastUtils.show(this, "保存成功！", Toast.LENGTH_SHORT);
                        mPresenter.getSettingMsg();
                    }
                }
            } else if (1 == configType) {
                // Month saved, which is always the last step for a shop, so the shop is dropped
                // and the next one starts.
                mByShopConfigMap.remove(shopId);
                if (mByShopConfigMap.size() > 0) {
                    String newShopId = "";
                    for (Map.Entry<String, LowerSettingParameter> entry : mByShopConfigMap.entrySet()) {
                        newShopId = entry.getKey();
                        if (newShopId != null && !"".equals(newShopId)) {
                            break;
                        }
                    }
                    if (-1 != mByShopConfigMap.get(newShopId).getWeekavailabilitynumber()) {
                        mPresenter.setByShopSetting(0, newShopId, mByShopConfigMap.get(newShopId));
                    } else if (-1 != mByShopConfigMap.get(newShopId).getMonthavailabilitynumber()) {
                        mPresenter.setByShopSetting(1, newShopId, mByShopConfigMap.get(newShopId));
                    }
                } else {
                    MyToastUtils.show(this, "保存成功！", Toast.LENGTH_SHORT);
                    mPresenter.getSettingMsg();
                }
            }
        } else {
            // Shops not yet saved stay in mByShopConfigMap, so pressing Save again resumes with
            // them unless a reload clears them first.
            MyToastUtils.show(this, "保存失败，请重试！", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Gives the presenter the activity it runs on.
        return this;
    }
}
