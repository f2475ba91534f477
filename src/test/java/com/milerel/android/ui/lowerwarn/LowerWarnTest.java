/*
 * Walks the warning screens against the backend with a user of area B115 logged in: the shop list,
 * a shop's web page and its links, an agent's week and month warnings, a single warning with its
 * reminder send, the threshold editor and the reminder switches. The test object is subscribed to
 * EventBus from setUp to tearDown and collects what the screens post into events. The helpers wait
 * for rows, click and return the started Intent, read toasts, and turn picker wheels in dialogs;
 * most assertions read requests back from the backend by path.
 */
package com.milerel.android.ui.lowerwarn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.milerel.android.Looping;
import com.milerel.android.R;
import com.milerel.android.ScreenTest;
import com.milerel.android.model.PermissionCode;
import com.milerel.android.model.UserPermissionBean;
import com.milerel.android.ui.agent.AgentDetailActivity;
import com.milerel.android.ui.agent.LowerRecordActivity;
import com.milerel.android.util.UserPermissionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LowerWarnTest extends ScreenTest {
    /**
     * Path prefixes; each test joins one with an endpoint name both to set the backend's answer
     * and to read back what was sent there.
     */
    private static final String BOSS = "/boss/api/app/lqcc2/";
    private static final String APPSVC = "/appsvc/api/app/lqcc2/";
    private static final String SERVICE = "/service/api/app/";
    private static final String WARN = "/api/app/lqcc2/";
    /**
     * A LowerwarnEvent is stored whole, a LowerwarnEvent1 only as its refreshtype string, so the
     * reminder test can check both how many events arrived and the type sent.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Logging in before any screen starts matters because the screens send this area code, as
        // the shop list test asserts with B115.
        logIn("B115");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // Unregistering keeps this instance from still receiving events posted during later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void on(LowerwarnEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(LowerwarnEvent1 event) {
        events.add(event.refreshtype);
    }

    /**
     * A row's view holder exists only after layout, so this runs the looper until it appears;
     * Looping.until fails the test after its 300 rounds.
     */
    private static View row(RecyclerView list, int position) {
        Looping.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a view and returns the screen it starts. */
    private static Intent tap(View view) {
        // Idling first re-enables ButterKnife clicks left off by an earlier click, so this click
        // is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Returns null when the click starts nothing, which the settings test relies on for a
        // missing permission.
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    /** The text of the latest toast, also of MyToastUtils' toasts with their own view. */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A toast with its own view is read from its toast_tv child, a plain toast from
        // ShadowToast's text, and no toast at all gives null.
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView(), R.id.toast_tv);
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Argument order is house, tourist, real, look2, look: counts("60%", 3, 5, 2, 1, 4) is shown
     * as 3房 5客 2勘 1客带 4房带 with rate 60%.
     */
    private static String counts(String rate, int house, int tourist, int real, int look2, int look) {
        return "{\"successRate\":\"" + rate + "\",\"availabilitynumber\":" + house + ",\"touristnumber\":" + tourist
                + ",\"realservicenumber\":" + real + ",\"takealookinumber2\":" + look2 + ",\"takealookinumber\":" + look + "}";
    }

    @Test
    public void shopListShowsWeekAndMonthFiguresAndOpensTheShopAndSettings() {
        backend.ok(BOSS + "officelist", "[{\"office_id\":\"7\",\"office_name\":\"一店\",\"week\":" + counts("60%", 3, 5, 2, 1, 4)
                + ",\"month\":" + counts("80%", 9, 8, 7, 6, 5) + "}]");
        LowerShopListActivity screen = start(LowerShopListActivity.class, new Intent());
        XRecyclerView list = screen.findViewById(R.id.xrv_list);
        View item = row(list, 0);
        assertEquals("一店", text(item, R.id.tv_shopname));
        assertEquals("3房 5客 2勘 1客带 4房带", text(item, R.id.warndata_week));
        assertEquals("本周完成率60%", text(item, R.id.done_week));
        assertEquals("9房 8客 7勘 6客带 5房带", text(item, R.id.warndata_month));
        assertEquals("本月完成率80%", text(item, R.id.done_month));
        assertEquals("B115", backend.lastParams(BOSS + "officelist").get("areaCode"));

        // Tapping a row opens LowerWarn2Activity for that shop, passing office_id and office_name
        // as officeid and officename.
        Intent shop = tap(item.findViewById(R.id.ll_lower_shoplist));
        assertOpens(LowerWarn2Activity.class, shop);
        assertEquals("7", shop.getStringExtra("officeid"));
        assertEquals("一店", shop.getStringExtra("officename"));
        assertOpens(LowerSettingActivity.class, tap(screen.findViewById(R.id.iv_right)));

        // A shop without figures in the same row shows none of the previous shop's.
        backend.ok(BOSS + "officelist", "[{\"office_id\":\"8\",\"office_name\":\"二店\"}]");
        // refresh reloads from the backend with the new answer; row 0 is reused for 二店, so the
        // texts left from 一店 must be cleared.
        list.refresh();
        Looping.until(() -> "二店".equals(text(row(list, 0), R.id.tv_shopname)));
        // Joining the two fields checks in one assert that both are empty.
        assertEquals("", text(row(list, 0), R.id.warndata_week) + text(row(list, 0), R.id.done_month));

        backend.ok(BOSS + "officelist", "[]");
        list.refresh();
        Looping.until(() -> screen.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        // Three requests: the first load and the two refreshes.
        assertEquals(3, backend.requests(BOSS + "officelist").size());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void shopWarningPageOpensNativeScreensForItsLinksAndReloads() {
        // The page is a WebView whose URL carries the user id, the isGranted flag and the office
        // id from the Intent.
        LowerWarn2Activity screen = start(LowerWarn2Activity.class, new Intent().putExtra("officeid", "7").putExtra("officename", "一店"));
        assertEquals("一店", text(screen.getWindow().getDecorView(), R.id.tv_title));
        WebView web = screen.findViewById(R.id.webview);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.contains("/boss/api/app/low_target2?userid=") && page.endsWith("&isGranted=false&officeid=7"));

        ((Js2Android) shadowOf(web).getJavascriptInterface("myObj")).jump2Record();
        Intent record = shadowOf(screen).getNextStartedActivity();
        assertOpens(LowerRecordActivity.class, record);
        assertEquals("7", record.getStringExtra("officeid"));

        // Links are caught in onPageStarted: each URL pattern opens a native screen and passes on
        // its query values, e.g. lowquantificationrid=42 arrives as the int extra lowerRecordId
        // 42, while RefreshType and agentid stay strings.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, "https://h5.example/low_target_more?officeid=7", null);
        assertEquals("7", shadowOf(screen).getNextStartedActivity().getStringExtra("officeid"));
        client.onPageStarted(web, "https://h5.example/low_target_detial?lowquantificationrid=42&RefreshType=2&agentid=3", null);
        Intent day = shadowOf(screen).getNextStartedActivity();
        assertOpens(DayLowerWarnActivity.class, day);
        assertEquals(42, day.getIntExtra("lowerRecordId", 0));
        assertEquals("2", day.getStringExtra("RefreshType"));
        assertEquals("3", day.getStringExtra("agentid"));
        // For the agent link, shopId=7 arrives as the officeid extra.
        client.onPageStarted(web, "https://h5.example/agent_business_detial?agentid=3&shopId=7", null);
        Intent agent = shadowOf(screen).getNextStartedActivity();
        assertOpens(AgentDetailActivity.class, agent);
        assertEquals("3", agent.getStringExtra("agentid"));
        assertEquals("7", agent.getStringExtra("officeid"));
        // Back on the page, a detail link without a record id opens the day screen without one.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        client.onPageStarted(web, "https://h5.example/low_target_detial?RefreshType=2&agentid=3", null);
        assertFalse(shadowOf(screen).getNextStartedActivity().hasExtra("lowerRecordId"));

        // Posting a LowerwarnEvent1 reloads the same URL with RefreshType appended.
        EventBus.getDefault().post(new LowerwarnEvent1("2"));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&isGranted=false&officeid=7&RefreshType=2"));

        // With history available, Back goes back inside the WebView, consumes the key and leaves
        // the screen open.
        shadowOf(web).setCanGoBack(true);
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(screen.isFinishing());
    }

    /**
     * Builds one record for a tab; lowquantificationtyper is 0 for the week record and 1 for the
     * month one, and it comes back as the ctype extra.
     */
    private static String child(int id, int type, String slot, int status) {
        return "{\"lowquantificationrid\":" + id + ",\"lowquantificationtyper\":" + type + ",\"timeslot\":\"" + slot
                + "\",\"recordstatus\":" + status + ",\"agentid\":\"3\"}";
    }

    @Test
    public void agentWarningsShowCountsBothTabsAndOpenTheWarning() {
        backend.ok(APPSVC + "yjxqselect", "{\"agentname\":\"张三\",\"agentphone\":\"13800000000\",\"zongshu\":5,\"zhoushu\":2,"
                + "\"yueshu\":3,\"sflx\":2,\"syzdlh\":2,\"syydlh\":1,\"syzsz\":3,\"zdlhxqjh\":[" + child(41, 0, "05.06-05.12", 0)
                + "],\"ydlhxqjh\":[" + child(51, 1, "2024-04", 2) + "]}");
        LowerWarnDetailActivity screen = start(LowerWarnDetailActivity.class, new Intent().putExtra("agentid", "3"));
        View root = screen.getWindow().getDecorView();
        // ll_parent turns visible once the detail has loaded, so the wait uses it as the signal.
        Looping.until(() -> root.findViewById(R.id.ll_parent).getVisibility() == View.VISIBLE);
        assertEquals("3", backend.lastParams(APPSVC + "yjxqselect").get("agentid"));
        assertEquals("张三（近半年总低量化次数：5）", text(root, R.id.tv_name));
        assertEquals("2", text(root, R.id.tv_shop));
        assertEquals("3    已连续2月低量化", text(root, R.id.tv_month));
        assertEquals("总低量化次数（3）", text(root, R.id.tv_total));
        assertEquals("每周低量化(2)", text(root, R.id.rb_yewu));
        assertEquals("每月低量化(1)", text(root, R.id.rb_ziyuan));

        // Each tab is a fragment found by tag: the week one lists zdlhxqjh, the month one
        // ydlhxqjh.
        View week = row(screen.getSupportFragmentManager().findFragmentByTag("weekTag").getView().findViewById(R.id.xrv_list), 0);
        assertEquals("05.06-05.12", text(week, R.id.tv_time));
        // recordstatus 0 shows 未提醒 here, while status 2 in the month tab below shows 经纪人已读.
        assertEquals("未提醒", text(week, R.id.tv_status));
        Intent day = tap(week.findViewById(R.id.ll_item));
        assertOpens(DayLowerWarnActivity.class, day);
        assertEquals(41, day.getIntExtra("lowerRecordId", 0));
        // ctype 0 comes from this week record's lowquantificationtyper; the month record gives 1
        // below.
        assertEquals("0", day.getStringExtra("ctype"));
        assertEquals("3", day.getStringExtra("agentid"));

        // Clicking the month radio button shows monthTag; idling lets the fragment transaction run
        // before its view is looked up.
        screen.findViewById(R.id.rb_ziyuan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View month = row(screen.getSupportFragmentManager().findFragmentByTag("monthTag").getView().findViewById(R.id.xrv_list), 0);
        assertEquals("经纪人已读", text(month, R.id.tv_status));
        day = tap(month.findViewById(R.id.ll_item));
        assertEquals(51, day.getIntExtra("lowerRecordId", 0));
        assertEquals("1", day.getStringExtra("ctype"));

        // With CALL_PHONE granted, the phone icon opens a dialog whose content is the agentphone
        // from the answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(screen.findViewById(R.id.iv_phone));
        assertEquals("13800000000", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.content));
    }

    @Test
    public void warningShowsTargetsAndSendsTheGuidanceAsReminder() {
        // The week standard line reads availabilitynumber and its siblings; the agent's own line
        // reads the r fields, and since the answer has no real-service r field that figure shows
        // 0, giving 1房 5客 0勘 1客带 2房带. lqtagging 1,5 yields the two rows of ll_unreach, in that
        // order.
        backend.ok(SERVICE + "lqcc2/mryjxqselect", "{\"bjdlhzsl\":\"5\",\"sfjrxq\":0,\"grdlhsj\":[{\"agentname\":\"张三\","
                + "\"officename\":\"一店\",\"availabilitynumber\":3,\"availabilityrnumber\":1,\"touristnumber\":5,\"touristrnumber\":5,"
                + "\"realservicenumber\":2,\"takealookinumber2\":1,\"takealookirnumber2\":1,\"takealookinumber\":4,"
                + "\"takealookirnumber\":2,\"recordstatus\":0,\"guidance\":\"多带看\",\"lqtagging\":\"1,5\"}]}");
        DayLowerWarnActivity screen = start(DayLowerWarnActivity.class, new Intent()
                .putExtra("lowerRecordId", 41).putExtra("ctype", "0").putExtra("agentid", "3"));
        View root = screen.getWindow().getDecorView();
        Looping.until(() -> "一店".equals(text(root, R.id.tv_shop)));
        Map<String, String> asked = backend.lastParams(SERVICE + "lqcc2/mryjxqselect");
        // The warning is asked for with the record id and agent id from the Intent.
        assertEquals("41 3", asked.get("lowquantificationrid") + " " + asked.get("agentid"));
        // ctype 0 gives the week title.
        assertEquals("每周低量化预警", text(root, R.id.tv_title));
        assertEquals("张三（近半年总低量化次数：5）", text(root, R.id.tv_name));
        assertEquals("每周低量化标准：3房 5客 2勘 1客带 4房带 ", text(root, R.id.tv_weekLowerWarn));
        assertEquals("1房 5客 0勘 1客带 2房带 ", text(root, R.id.tv_myLowerWarn));
        ViewGroup unreached = root.findViewById(R.id.ll_unreach);
        assertEquals(2, unreached.getChildCount());
        assertEquals("新增房源", text(unreached.getChildAt(0), R.id.tv_label));
        assertEquals("新增实勘作业", text(unreached.getChildAt(1), R.id.tv_label));
        // The counter shows the guidance length out of 500: 3 for 多带看, then 5 after the text is
        // changed to 请多带看房.
        assertEquals("3/500字", text(root, R.id.tv_count));
        TextView guidance = root.findViewById(R.id.et_guild);
        guidance.setText("请多带看房");
        assertEquals("5/500字", text(root, R.id.tv_count));

        // The first send is refused, so the screen must stay open while the edited guidance and
        // record id still reach the backend.
        backend.answer(SERVICE + "jpush/lmp2", "{\"code\":1,\"desc\":\"推送失败\"}");
        View send = root.findViewById(R.id.btn_status);
        assertEquals("发送提醒", ((TextView) send).getText().toString());
        tap(send);
        // toast() is used because this toast may come with its own view.
        Looping.until(() -> "发送失败，请重试！".equals(toast()));
        assertEquals("请多带看房", backend.lastParams(SERVICE + "jpush/lmp2").get("guidance"));
        assertEquals("41", backend.lastParams(SERVICE + "jpush/lmp2").get("lowquantificationrid"));
        assertFalse(screen.isFinishing());

        // A body of null is enough for success, after which the screen finishes.
        backend.ok(SERVICE + "jpush/lmp2", "null");
        tap(send);
        Looping.until(screen::isFinishing);
        assertEquals("发送成功", toast());
        // Success posts two events, and the second is a LowerwarnEvent1 whose refreshtype is "0".
        assertEquals(2, events.size());
        assertEquals("0", events.get(1));
    }

    @Test
    public void warningScreenOpensItsSettingsAndTheWarningRecord() {
        LowerWarnActivity screen = start(LowerWarnActivity.class, new Intent());
        assertEquals("低量化预警", text(screen, R.id.tv_title));
        // On the warning screen, the right icon opens LowerWarnSetActivity and the more link opens
        // the record list.
        assertOpens(LowerWarnSetActivity.class, tap(screen.findViewById(R.id.iv_right)));
        assertOpens(LowerRecordActivity.class, tap(screen.findViewById(R.id.tv_moreWarn)));
    }

    @Test
    public void settingsMenuOpensTheTimesAndTheThresholdsOnlyWithPermission() {
        LowerSettingActivity screen = start(LowerSettingActivity.class, new Intent());
        assertOpens(WeekLowerSetActivity.class, tap(screen.findViewById(R.id.ll_time)));
        // Without the set permission the standard row starts nothing and toasts; once a granted
        // PERMISSION_LOWER_WARN_SET is saved it opens WarnStandardActivity.
        assertEquals(null, tap(screen.findViewById(R.id.ll_standard)));
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());

        UserPermissionBean set = new UserPermissionBean();
        set.code = PermissionCode.PERMISSION_LOWER_WARN_SET.getCode();
        set.isGranted = true;
        UserPermissionUtil.saveList(Collections.singletonList(set));
        assertOpens(WarnStandardActivity.class, tap(screen.findViewById(R.id.ll_standard)));
    }

    /** Opens a row's picker, turns wheel {@code wheel} to index {@code index} and confirms. */
    private static void pick(View opener, int wheel, int index) {
        tap(opener);
        // The dialog is read by its layout: the confirm button's grandparent holds the columns as
        // child 1, and each column holds its NumberPicker as child 1, so a change to the dialog's
        // layout breaks this helper.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        ViewGroup columns = (ViewGroup) ((ViewGroup) found.get(0).getParent().getParent()).getChildAt(1);
        ((NumberPicker) ((ViewGroup) columns.getChildAt(wheel)).getChildAt(1)).setValue(index);
        // The confirm click is what reads the wheel and updates the row.
        found.get(0).performClick();
    }

    @Test
    public void thresholdsSaveEachChangedShopWeekThenMonth() {
        // One shop with week 3, 2, 0, 1, 1 and month 10, 9, 8, 7, 6; the week shows as 房 3  客 2  勘
        // 0  客带 1  房带 1.
        backend.ok(WARN + "selectconfig", "{\"shopConfig\":[{\"officeid\":\"7\",\"officename\":\"一店\",\"week\":"
                + counts("", 3, 2, 0, 1, 1) + ",\"month\":" + counts("", 10, 9, 8, 7, 6) + "}]}");
        WarnStandardActivity screen = start(WarnStandardActivity.class, new Intent());
        ListView shops = screen.findViewById(R.id.lv_shoplist);
        Looping.until(() -> shops.getChildCount() == 1);
        assertEquals("一店", text(shops.getChildAt(0), R.id.tv_shopname));
        assertEquals("房 3  客 2  勘 0  客带 1  房带 1", text(shops.getChildAt(0), R.id.tv_byshop_week));
        View save = screen.findViewById(R.id.btn_save);
        // Saving before any change toasts 设置无改动！ and sends nothing to config, which is why request
        // 0 below is the failed save's week.
        tap(save);
        assertEquals("设置无改动！", toast());

        // Wheel 0's values start at 1, so index 4 gives 房 5; wheel 2's start at 0, so index 3
        // gives 勘 3 in the month.
        pick(shops.getChildAt(0).findViewById(R.id.ll_byshop_week), 0, 4);
        Looping.until(() -> text(shops.getChildAt(0), R.id.tv_byshop_week).startsWith("房 5  客 2"));
        pick(shops.getChildAt(0).findViewById(R.id.ll_byshop_month), 2, 3);
        Looping.until(() -> text(shops.getChildAt(0), R.id.tv_byshop_month).equals("房 10  客 9  勘 3  客带 7  房带 6"));
        // The week is saved first; when it is refused the save stops, so the only request sent
        // carries timetype 0.
        backend.answer(WARN + "config", "{\"code\":1,\"desc\":\"no\"}");
        tap(save);
        Looping.until(() -> "保存失败，请重试！".equals(toast()));
        assertEquals("0", backend.lastParams(WARN + "config").get("timetype"));

        backend.ok(WARN + "config", "null");
        tap(save);
        Looping.until(() -> "保存成功！".equals(toast()));
        // Requests to config are the failed week (0), this save's week (1) and its month (2, the
        // last). clone is needed because readUtf8 consumes the recorded body.
        String week = backend.requests(WARN + "config").get(1).getBody().clone().readUtf8();
        assertTrue(week, week.contains("timetype=0") && week.contains("availabilitynumber=5&touristnumber=2"));
        Map<String, String> month = backend.lastParams(WARN + "config");
        assertEquals("1 7 10 3", month.get("timetype") + " " + month.get("shopId") + " "
                + month.get("availabilitynumber") + " " + month.get("realservicenumber"));
        // After a successful save the screen reloads the config, making a second selectconfig
        // request.
        Looping.until(() -> backend.requests(WARN + "selectconfig").size() == 2);
    }

    @Test
    public void unifiedThresholdsSaveWeekThenMonthAndTheTogglesSwitchTheMode() {
        // No shops and only a week user config with isvalid 1, so the unified block shows and the
        // shop list is hidden.
        backend.ok(WARN + "selectconfig", "{\"shopConfig\":[],\"userConfig\":{\"week\":{\"isvalid\":1,\"availabilitynumber\":2,"
                + "\"touristnumber\":2,\"realservicenumber\":0,\"takealookinumber2\":1,\"takealookinumber\":1}}}");
        WarnStandardActivity screen = start(WarnStandardActivity.class, new Intent());
        Looping.until(() -> "房 2  客 2  勘 0  客带 1  房带 1".equals(text(screen, R.id.tv_unitiveset_week)));
        // With no month in the answer, the month line reads 未设置.
        assertEquals("未设置", text(screen, R.id.tv_unitiveset_month));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_unitiveset).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lv_shoplist).getVisibility());

        pick(screen.findViewById(R.id.ll_unitiveset_week), 0, 4);
        pick(screen.findViewById(R.id.ll_unitiveset_month), 2, 3);
        assertEquals("房 5  客 1  勘 0  客带 1  房带 1", text(screen, R.id.tv_unitiveset_week));
        // The month starts empty, so after picking 勘 3 every other figure shows 1.
        assertEquals("房 1  客 1  勘 3  客带 1  房带 1", text(screen, R.id.tv_unitiveset_month));
        // A refused unified save must keep the screen open.
        backend.answer(WARN + "configuser", "{\"code\":1,\"desc\":\"no\"}");
        tap(screen.findViewById(R.id.btn_save));
        Looping.until(() -> "保存失败，请重试！".equals(toast()));
        assertFalse(screen.isFinishing());

        backend.ok(WARN + "configuser", "null");
        tap(screen.findViewById(R.id.btn_save));
        Looping.until(() -> "保存成功！".equals(toast()));
        List<String> sent = new ArrayList<>();
        for (okhttp3.mockwebserver.RecordedRequest request : backend.requests(WARN + "configuser")) {
            // The regex drops everything before timetype, so only the fields from timetype on are
            // compared; requests are the failed week (0), then this save's week (1) and month (2).
            sent.add(request.getBody().clone().readUtf8().replaceAll("^.*?&timetype", "timetype"));
        }
        assertEquals("timetype=1&availabilitynumber=1&touristnumber=1&takealookinumber=1&takealookinumber2=1"
                + "&realservicenumber=3&isvalid=1", sent.get(2));
        assertTrue(sent.get(1), sent.get(1).startsWith("timetype=0&availabilitynumber=5&") && sent.get(1).endsWith("&isvalid=1"));
        // Unified mode never posts to the per-shop config path.
        assertEquals(null, backend.lastParams(WARN + "config"));

        backend.ok(WARN + "switchconfig", "null");
        // Turning on the by-shop toggle shows the shop list at once, then posts switchconfig with
        // isvalid 0.
        tap(screen.findViewById(R.id.tb_byshop));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lv_shoplist).getVisibility());
        Looping.until(() -> backend.lastParams(WARN + "switchconfig") != null);
        assertEquals("0", backend.lastParams(WARN + "switchconfig").get("isvalid"));
    }

    @Test
    public void reminderSwitchesSendTheToggledStateFromWeekAndMonthScreens() {
        // One answer feeds the hub and both reminder screens: a weekly time and one shop whose
        // istimingpush is 1.
        backend.ok(APPSVC + "getLowQuantizationSettingByUserid", "{\"weeklyremindertime\":\"周一 09:00\",\"remindingz\":1,"
                + "\"mdxx\":[{\"officeid\":\"7\",\"officename\":\"一店\",\"istimingpush\":1}]}");
        LowerWarnSetActivity hub = start(LowerWarnSetActivity.class, new Intent());
        // ll_weekset becomes visible once the settings have loaded.
        Looping.until(() -> hub.findViewById(R.id.ll_weekset).getVisibility() == View.VISIBLE);
        assertOpens(WeekLowerSetActivity.class, tap(hub.findViewById(R.id.ll_weekset)));
        assertOpens(MonthLowerSetActivity.class, tap(hub.findViewById(R.id.ll_monthset)));

        WeekLowerSetActivity week = start(WeekLowerSetActivity.class, new Intent());
        ViewGroup weekShops = week.findViewById(R.id.ll_shopList);
        Looping.until(() -> weekShops.getChildCount() == 1);
        assertEquals("周一 09:00", text(week.getWindow().getDecorView(), R.id.tv_time));
        assertEquals("一店", text(weekShops, R.id.tv_shopName));
        weekShops.findViewById(R.id.toggleButton).performClick();
        Looping.until(() -> backend.lastParams(APPSVC + "updateistimingpush") != null);
        Map<String, String> sent = backend.lastParams(APPSVC + "updateistimingpush");
        // Switching off the shop that was on sends istimingpush 0 with its shop id and the
        // logged-in area code.
        assertEquals("7 0 B115", sent.get("shopId") + " " + sent.get("istimingpush") + " " + sent.get("areaCode"));

        MonthLowerSetActivity month = start(MonthLowerSetActivity.class, new Intent());
        ViewGroup monthShops = month.findViewById(R.id.ll_shopList);
        Looping.until(() -> monthShops.getChildCount() == 1);
        monthShops.findViewById(R.id.toggleButton).performClick();
        Looping.until(() -> backend.lastParams(APPSVC + "saveLowQuantizationSetting") != null);
        sent = backend.lastParams(APPSVC + "saveLowQuantizationSetting");
        // The month screen saves to a different endpoint with other names, officeid and reminding
        // instead of shopId and istimingpush, plus noticetype 1.
        assertEquals("7 0 1", sent.get("officeid") + " " + sent.get("reminding") + " " + sent.get("noticetype"));
    }
}
