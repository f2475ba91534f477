package com.milerel.android.ui.yewu;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.milerel.android.ui.agent.AgentDetailActivity;
import com.milerel.android.ui.agent.LowerRecordActivity;
import com.milerel.android.ui.agent.MoreDynamicActivity;
import com.milerel.android.ui.lowerwarn.DayLowerWarnActivity;
import com.milerel.android.ui.lowerwarn.LowerSettingActivity;
import com.milerel.android.ui.lowerwarn.LowerShopListActivity;
import com.milerel.android.ui.lowerwarn.LowerWarn2Activity;
import com.milerel.android.ui.lowerwarn.LowerWarnActivity;
import com.milerel.android.ui.lowerwarn.LowerWarnDetailActivity;
import com.milerel.android.ui.lowerwarn.LowerWarnSetActivity;
import com.milerel.android.ui.lowerwarn.MonthLowerSetActivity;
import com.milerel.android.ui.lowerwarn.WarnStandardActivity;
import com.milerel.android.ui.lowerwarn.WeekLowerSetActivity;
import com.milerel.android.ScreenTest;

import org.junit.Test;

/** Every screen of ui/agent and ui/lowerwarn inflates and starts (the server answers 404); YewuTest starts the ui/yewu ones. */
public class ScreensStartTest extends ScreenTest {
    private <T extends Activity> T started(Class<T> screen, Intent intent) {
        T activity = start(screen, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void everyScreenStarts() {
        started(AgentDetailActivity.class, new Intent().putExtra("agentid", "3").putExtra("agentcode", "A3")
                .putExtra("officeid", "7").putExtra("tabType", 3));
        started(LowerRecordActivity.class, new Intent().putExtra("officeid", "7"));
        started(MoreDynamicActivity.class, new Intent().putExtra("agentid", "3"));
        started(DayLowerWarnActivity.class, new Intent().putExtra("agentid", "3"));
        started(LowerWarnDetailActivity.class, new Intent().putExtra("agentid", "3"));
        started(LowerWarn2Activity.class, new Intent().putExtra("officeid", "7").putExtra("officename", "一店"));
        for (Class<? extends Activity> screen : java.util.Arrays.asList(LowerSettingActivity.class,
                LowerShopListActivity.class, LowerWarnActivity.class, LowerWarnSetActivity.class,
                MonthLowerSetActivity.class, WeekLowerSetActivity.class, WarnStandardActivity.class)) {
            assertFalse(started(screen, new Intent()).isFinishing());
        }
    }
}
