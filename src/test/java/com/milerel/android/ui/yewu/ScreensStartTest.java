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
import com.milerel.android.Looping;
import com.milerel.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every screen of ui/agent and ui/lowerwarn inflates and starts (the server answers 404); YewuTest starts the ui/yewu ones. */
@RunWith(RobolectricTestRunner.class)
public class ScreensStartTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        Looping.freshClicks();
        backend = new Backend().start();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void everyScreenStarts() {
        start(AgentDetailActivity.class, new Intent().putExtra("agentid", "3").putExtra("agentcode", "A3")
                .putExtra("officeid", "7").putExtra("tabType", 3));
        start(LowerRecordActivity.class, new Intent().putExtra("officeid", "7"));
        start(MoreDynamicActivity.class, new Intent().putExtra("agentid", "3"));
        start(DayLowerWarnActivity.class, new Intent().putExtra("agentid", "3"));
        start(LowerWarnDetailActivity.class, new Intent().putExtra("agentid", "3"));
        start(LowerWarn2Activity.class, new Intent().putExtra("officeid", "7").putExtra("officename", "一店"));
        for (Class<? extends Activity> screen : java.util.Arrays.asList(LowerSettingActivity.class,
                LowerShopListActivity.class, LowerWarnActivity.class, LowerWarnSetActivity.class,
                MonthLowerSetActivity.class, WeekLowerSetActivity.class, WarnStandardActivity.class)) {
            assertFalse(start(screen, new Intent()).isFinishing());
        }
    }
}
