/*
 * Shows per-shop push switches for a low-volume warning setting and saves each switch as it
 * changes. onCreate attaches a presenter and asks it for the settings with "1". The presenter
 * answers through getSetMsg, which fills the time text and adds one row per entry in the bean's
 * mdxx list. Flipping a row's switch updates that entry and sends only that shop's new value
 * through saveSetMsg. The presenter stays attached from onCreate until onDestroy. Reflection
 * helpers find the NumberPickers inside a TimePickerDialog so the minute picker can be limited to
 * the labels in minuts.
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
import com.milerel.android.util.ListUtil;
import com.milerel.android.widget.togglebutton.ToggleButton;
import com.google.gson.Gson;
import com.lzy.okgo.utils.OkLogger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing LowerWarnSetMvpView lets the presenter deliver results here through getSetMsg and
 * showSaveResult.
 */
public class MonthLowerSetActivity extends BaseActivity implements LowerWarnSetMvpView {

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    @BindView(R.id.ll_shopList)
    LinearLayout ll_shopList;


    @BindView(R.id.tv_week)
    TextView tv_week;


    @BindView(R.id.tv_time)
    TextView tv_time;

    private String time;


    /**
     * Holds the most recent bean passed to getSetMsg.
     */
    private LowerWarnSetBean mBean;
    private int reminding;


    /**
     * Created and attached in onCreate and detached in onDestroy; every switch callback saves
     * through it.
     */
    LowerWarnSetPresenter lowerWarnSetPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthwarn_set);
        // Binding must follow setContentView, because the binding looks up required ids in the
        // window's decor view and fails if they are not there yet.
        ButterKnife.bind(this);
        setTitle("每月低量化设置");

        lowerWarnSetPresenter = new LowerWarnSetPresenter();
        // Attaching before the request gives the presenter a view to call getSetMsg on.
        lowerWarnSetPresenter.attachView(this);
        lowerWarnSetPresenter.getSetMsg("1");
    }

    @OnClick({R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Builds rows from the warnList field and adds nothing when ListUtil.isEmpty reports that list
     * empty.
     */
    private void addShopView() {
        if (ListUtil.isEmpty(warnList)) return;

        for (int i = 0; i < warnList.size(); i++) {
            LowerWarnSetBean.LowerwarnsetChild child = warnList.get(i);
            // Inflating with a null parent means the row is created without ll_shopList as its
            // parent until addView attaches it.
            View childLinear = LayoutInflater.from(this).inflate(R.layout.item_warn_set_shop, null);
            TextView tv_shopName = childLinear.findViewById(R.id.tv_shopName);
            tv_shopName.setText(child.officename);
            ToggleButton toggleButton = childLinear.findViewById(R.id.toggleButton);
            if (1 == child.istimingpush) {
                toggleButton.setToggleOn();
            } else {
                toggleButton.setToggleOff();
            }
            toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean on) {
                    if (on) {
                        child.istimingpush = 1;
                    } else {
                        child.istimingpush = 0;
                    }
                    String officeid = child.officeid;

                    Gson son = new Gson();
                    String beean = son.toJson(warnList);

                    lowerWarnSetPresenter.saveSetMsg(2, officeid, child.istimingpush + "");

                }
            });
            ll_shopList.addView(childLinear);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getSetMsg(LowerWarnSetBean bean) {
        this.mBean = bean;

        tv_time.setText(bean.weeklyremindertime);
        reminding = bean.remindingz;

        // This local list, not the field with the same name, supplies the rows and is what the
        // switch callbacks capture.
        List<LowerWarnSetBean.LowerwarnsetChild> warnList = bean.mdxx;
        if (ListUtil.isEmpty(warnList)) return;

        for (int i = 0; i < warnList.size(); i++) {
            LowerWarnSetBean.LowerwarnsetChild child = warnList.get(i);
            // Each entry gets its own row, added to ll_shopList in list order.
            View childLinear = LayoutInflater.from(this).inflate(R.layout.item_warn_set_shop, null);

            TextView tv_shopName = childLinear.findViewById(R.id.tv_shopName);
            tv_shopName.setText(child.officename);

            ToggleButton toggleButton = childLinear.findViewById(R.id.toggleButton);
            // Only the value 1 shows the switch as on; any other value shows it as off.
            if (1 == child.istimingpush) {
                toggleButton.setToggleOn();
            } else {
                toggleButton.setToggleOff();
            }

            // The callback changes the same child object that is held in the list, so the list
            // keeps the current switch states. For example, turning a shop on sets istimingpush to
            // 1 and calls saveSetMsg(2, officeid, "1").
            toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean on) {
                    if (on) {
                        child.istimingpush = 1;
                    } else {
                        child.istimingpush = 0;
                    }
                    String officeid = child.officeid;

                    Gson son = new Gson();
                    String beean = son.toJson(warnList);

                    lowerWarnSetPresenter.saveSetMsg(2, officeid, child.istimingpush + "");

                }
            });


            // ll_shopList is not cleared first, so each call adds its rows after any rows already
            // there.
            ll_shopList.addView(childLinear);
        }
    }

    @Override
    public void showSaveResult(boolean isSuccess) {

    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view that was attached in onCreate.
        lowerWarnSetPresenter.detachView();
    }

    List<LowerWarnSetBean.LowerwarnsetChild> warnList;
    TimePickerDialog timePickerDialog;

    /**
     * Twelve labels at index 0 to 11. A picker index of 3 displays "15".
     */
    String[] minuts = new String[]{"00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"};

    /**
     * Reads the private mTimePicker field by reflection. getDeclaredField only searches the exact
     * runtime class, so a dialog subclass, or any failure, is logged and gives an empty list. It
     * returns early with the first nested LinearLayout that holds pickers.
     */
    private List<NumberPicker> findNumberPicker(TimePickerDialog viewGroup) {
        List<NumberPicker> npList = new ArrayList<>();
        Class<? extends TimePickerDialog> clazz = viewGroup.getClass();
        TimePicker mTimePicker = null;

        try {
            Field timePickField = clazz.getDeclaredField("mTimePicker");
            timePickField.setAccessible(true);
            mTimePicker = (TimePicker) timePickField.get(viewGroup);
        } catch (Exception e) {
            OkLogger.e(e);
        }

        if (mTimePicker != null) {
            for (int i = 0; i < mTimePicker.getChildCount(); i++) {
                View child = mTimePicker.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    // Casting to ViewGroup calls the recursive overload, not this dialog overload.
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    /**
     * A null group gives an empty list. The search is depth-first, and the first LinearLayout
     * whose subtree holds pickers wins. For example, children [LinearLayout{hour, minute},
     * NumberPicker] return [hour, minute], and the trailing picker is skipped.
     */
    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<>();
        if (viewGroup == null) {
            return npList;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof NumberPicker) {
                npList.add((NumberPicker) child);
            } else if (child instanceof LinearLayout) {
                List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                if (result.size() > 0) {
                    return result;
                }
            }
        }
        return npList;
    }

    /**
     * @param dialog 将时间选择对话框的分钟选择器限制为 minuts 中的取值
     */
    private void setNumberPickerTextSize(TimePickerDialog dialog) {
        List<NumberPicker> npList = findNumberPicker(dialog);
        if (npList != null)
            for (NumberPicker np : npList) {
                // Picks the minute picker by matching the id's resource name, which View.toString
                // includes in its text.
                if (np.toString().contains("id/minute")) {
                    // The range is set to 0..11 before setDisplayedValues, because NumberPicker
                    // rejects a displayed array shorter than the current range. An old range of
                    // 0..59 would reject the 12 labels.
                    np.setMinValue(0);
                    np.setMaxValue(minuts.length - 1);
                    np.setDisplayedValues(minuts);
                }
            }
    }

}
