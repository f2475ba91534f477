/*
 * Shows a weekly reminder time and one row per shop, each with an on/off toggle, and sends each
 * toggle change to the server through LowerWarnSetPresenter. onCreate attaches the activity to the
 * presenter and requests the settings. The presenter answers through getSetMsg with a
 * LowerWarnSetBean, which fills tv_time, stores the bean and its remindingz value, and inflates
 * the shop rows into ll_shopList. Each row's toggle then calls the presenter directly with that
 * shop's officeid and the new state. Helper methods use reflection to find the NumberPickers
 * inside a TimePickerDialog and limit the minute picker to the five-minute labels in minuts.
 */
package com.milerel.android.ui.lowerwarn;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.LowerWarnSetBean;
import com.milerel.android.ui.MyApplication;
import com.milerel.android.util.ListUtil;
import com.milerel.android.widget.togglebutton.ToggleButton;
import com.google.gson.Gson;
import com.lzy.okgo.utils.OkLogger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class WeekLowerSetActivity extends BaseActivity implements LowerWarnSetMvpView {
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    @BindView(R.id.ll_shopList)
    LinearLayout ll_shopList;

    LowerWarnSetPresenter lowerWarnSetPresenter;
    /**
     * Twelve labels in five-minute steps; the minute picker shows minuts[i] for value i, so value
     * 3 shows "15".
     */
    String[] minuts = new String[]{"00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"};
    TimePickerDialog timePickerDialog;
    /**
     * Last bean received in getSetMsg, kept for the activity's lifetime.
     */
    private LowerWarnSetBean mBean;
    /**
     * Copy of the bean's remindingz field, set in getSetMsg.
     */
    private int reminding;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weeklower_set);
        ButterKnife.bind(this);

        setTitle("预警提醒设置");


        // The view is attached before the request is made, so the presenter's callback has a
        // target when the answer arrives.
        lowerWarnSetPresenter = new LowerWarnSetPresenter();
        lowerWarnSetPresenter.attachView(this);

        lowerWarnSetPresenter.getSetMsg("0");


    }

    /**
     * Holds the application-wide list read in addShopView; toggle callbacks there change its items
     * in place.
     */
    List<LowerWarnSetBean.LowerwarnsetChild> warnList;

    /**
     * Builds one row per shop from MyApplication's shared warn list, shows its state on the
     * toggle, and saves every toggle change; returns without adding rows when ListUtil reports the
     * list empty.
     */
    private void addShopView() {
        warnList = MyApplication.getInstance().getWarnList();
        if (ListUtil.isEmpty(warnList)) {
            return;
        }
        for (int i = 0; i < warnList.size(); i++) {
            final LowerWarnSetBean.LowerwarnsetChild child = warnList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_warn_set_shop, null);
            TextView tv_shopName = view.findViewById(R.id.tv_shopName);
            tv_shopName.setText(child.officename);
            ToggleButton mToggle = view.findViewById(R.id.toggleButton);
            // Only exactly 1 counts as on; 0 or any other value shows the toggle off.
            if (1 == child.istimingpush) {
                mToggle.setToggleOn();
            } else {
                mToggle.setToggleOff();
            }
            mToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean on) {
                    // The new state is written into the shared child first, so the
                    // application-wide list matches the toggle before the save request is sent
                    // with that value as text.
                    if (on) {
                        child.istimingpush = 1;
                    } else {
                        child.istimingpush = 0;
                    }

                    String officeid = child.officeid;
                    String json = new Gson().toJson(warnList);
                    lowerWarnSetPresenter.saveSetMsg(1, officeid, child.istimingpush + "");
                }
            });
            ll_shopList.addView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showSaveResult(boolean success) {

    }

    /**
     * Presenter callback with the loaded settings; it sets the time text and stores remindingz
     * before checking the shop list, so these are kept even when there are no shops.
     */
    @Override
    public void getSetMsg(final LowerWarnSetBean mBean) {

        this.mBean = mBean;

        tv_time.setText(mBean.weeklyremindertime);
        reminding = mBean.remindingz;


        List<LowerWarnSetBean.LowerwarnsetChild> mdxx = mBean.mdxx;
        // With an empty or missing mdxx, no shop rows are added.
        if (ListUtil.isEmpty(mdxx)) {
            return;
        }
        for (int i = 0; i < mdxx.size(); i++) {
            final LowerWarnSetBean.LowerwarnsetChild child = mdxx.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_warn_set_shop, null);
            TextView tv_shopName = view.findViewById(R.id.tv_shopName);
            tv_shopName.setText(child.officename);
            ToggleButton mToggle = view.findViewById(R.id.toggleButton);
            // As in addShopView, only istimingpush equal to 1 shows the toggle on.
            if (1 == child.istimingpush) {
                mToggle.setToggleOn();
            } else {
                mToggle.setToggleOff();
            }

            // This listener leaves child.istimingpush unchanged and sends only the new state, for
            // example switching a shop on calls saveSetMsgNew(officeid, "1").
            mToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean on) {

                    String officeid = child.officeid;

                    lowerWarnSetPresenter.saveSetMsgNew(officeid, (on ? "1" : "0"));
                }
            });

            ll_shopList.addView(view);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after the activity is destroyed means later presenter callbacks no longer
        // reach this activity.
        lowerWarnSetPresenter.detachView();
    }

    @OnClick({R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_time:
                break;
        }
    }

    /**
     * Reads the dialog's private field "mTimePicker" by reflection; getDeclaredField looks only at
     * the dialog's own runtime class. If the field is missing or cannot be read, the error is
     * logged and an empty list is returned. Direct NumberPicker children are collected. For a
     * LinearLayout child, the search goes one level down, and the first non-empty result found
     * there is returned at once in place of the pickers gathered so far.
     */
    private List<NumberPicker> findNumberPicker(TimePickerDialog dialog) {
        List<NumberPicker> npList = new ArrayList<>();
        Class<?> classForId = dialog.getClass();
        String mTimePicker = "mTimePicker";

        TimePicker mTimePickerField = null;
        try {
            Field timePickerField = classForId.getDeclaredField(mTimePicker);
            timePickerField.setAccessible(true);
            mTimePickerField = (TimePicker) timePickerField.get(dialog);

        } catch (Exception e) {
            OkLogger.e(e);
        }
        if (null != mTimePickerField) {
            for (int i = 0; i < mTimePickerField.getChildCount(); i++) {
                View child = mTimePickerField.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    // The cast to ViewGroup selects the ViewGroup overload below rather than this
                    // dialog overload.
                    List<NumberPicker> pickers = findNumberPicker((ViewGroup) child);
                    if (pickers.size() > 0) {
                        return pickers;
                    }
                }
            }
        }
        return npList;
    }

    /**
     * Same child scan as the dialog overload, starting from any view group; a null group gives an
     * empty list.
     */
    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<>();
        if (null != viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> pickers = findNumberPicker((ViewGroup) child);
                    if (pickers.size() > 0) {
                        return pickers;
                    }
                }
            }
        }
        return npList;
    }

    /**
     * Changes only the range and labels of the minute picker; text size is not touched. Pickers
     * are matched by whether their toString text contains "id/minute".
     */
    private void setNumberPickerTextSize(TimePickerDialog dialog) {
        List<NumberPicker> npList = findNumberPicker(dialog);
        if (null != npList) {

            for (NumberPicker item : npList) {
                if (item.toString().contains("id/minute")) {
                    item.setMinValue(0);       //从0开始
                    // The maximum is 11, so the picker's values are 0 to 11 and value 11 shows
                    // "55".
                    item.setMaxValue(minuts.length - 1); //到minutes数组的最后一个值结束
                    item.setDisplayedValues(minuts);   //设置此NumberPicker要显示的分钟字符串值。
                }
            }
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
