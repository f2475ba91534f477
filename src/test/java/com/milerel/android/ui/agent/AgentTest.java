/*
 * Robolectric tests of the agent screens: AgentDetailActivity, MoreDynamicActivity and
 * LowerRecordActivity. Each test queues JSON answers on the backend for the paths a screen asks,
 * starts the screen with its extras, and waits until a view shows loaded data. It then checks two
 * things: the parameters the backend recorded for each request, and the texts and visibilities on
 * screen. Taps that open other screens are checked through the next started Intent, which next
 * reads. The agent-detail tests set MyApplication's checked parent and child positions before
 * starting. The date range each test expects follows from those positions, the extras and the
 * DATES list.
 */
package com.milerel.android.ui.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.milerel.android.Looping;
import com.milerel.android.R;
import com.milerel.android.ScreenTest;
import com.milerel.android.model.DayChildNew;
import com.milerel.android.ui.MyApplication;
import com.milerel.android.util.PreferenceMethod;

import java.util.Calendar;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AgentTest extends ScreenTest {
    private static final String API = "/dalrara/api/app/";
    /**
     * Answer for bm/datelist, with one day entry (type 1) and one week entry (type 7). Every
     * startTime and endTime these tests expect comes from one of the two entries, apart from the
     * custom and calendar ranges.
     */
    private static final String DATES = "{\"day\":[{\"data\":\"5.30\",\"type\":1,\"startTime\":\"2024-05-30\",\"endTime\":\"2024-05-30\"}],"
            + "\"week\":[{\"data\":\"5.20-5.26\",\"type\":7,\"startTime\":\"2024-05-20\",\"endTime\":\"2024-05-26\"}],\"month\":[]}";
    /**
     * Action row with types "3" and a customer. The detail list shows it as 买卖带看 with "客户名称：李四",
     * and shows only the time part 09:05 of its operationtime.
     */
    private static final String ACTION = "{\"types\":\"3\",\"propertyname\":\"花园\",\"realtyid\":\"R1\",\"customername\":\"李四\","
            + "\"customerid\":\"C1\",\"operationtime\":\"2024-05-21 09:05\"}";

    @Before
    public void setUp() throws Exception {
        PreferenceMethod.setUserId("12");
    }

    /**
     * getNextStartedActivity takes the Intent off Robolectric's queue, so each call checks a later
     * start. The call fails unless the component is screen, and it returns the Intent so callers
     * can read its extras.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void agentDetailShowsTheRestoredWeekFiguresActionsAndSummaryAndItsTapsOpenTheirScreens() {
        // Positions 1 and 0, together with tabType 2, lead to the week entry. The request carries
        // 2024-05-20 to 2024-05-26 with dateType 周数据, and the dropdown joins "5.20-5.26" with 周数据.
        MyApplication.getInstance().setCheckParentPosition(1);
        MyApplication.getInstance().setCheckChildPosition(0);
        backend.ok(API + "bm/datelist", DATES);
        // Each figure is formatted its own way. submitPerformance 12.345 shows as "12.35" and
        // examinePerformance 3 as "3.00", while 1.5 and 4 show unchanged. tv_addhouselook shows
        // addtakealookinumberRealty (9), not addtakealookinumber (8).
        backend.ok(API + "bm3/agentdata", "[{\"agentname\":\"张三\",\"officename\":\"一店\",\"agentphone\":\"\",\"submitPerformance\":12.345,"
                + "\"examinePerformance\":3,\"agencysidesnumber\":1.5,\"addavailabilitynumber\":4,\"addtouristnumber\":6,"
                + "\"addrealservicenumber\":2,\"addtakealookinumber\":8,\"addtakealookinumberRealty\":9,\"newSpaperPreparation\":11}]");
        backend.ok(API + "bmac/yryselect", "{\"EmployeeDynamicslist\":[" + ACTION + "]}");
        // zongshu 5 ends up in tv_halfYear, and yueshu 3 with sflx 2 in tv_month. zhoushu is not
        // checked here.
        backend.ok(API + "lqcc2/lqcczybselect", "{\"zongshu\":5,\"zhoushu\":2,\"yueshu\":3,\"sflx\":2}");
        AgentDetailActivity activity = start(AgentDetailActivity.class, new Intent().putExtra("agentid", "3")
                .putExtra("agentcode", "A3").putExtra("officeid", "7").putExtra("tabType", 2));
        // The wait is on tv_month, the summary text, before any view is read.
        Looping.until(() -> text(activity, R.id.tv_month).length() > 0);

        Map<String, String> sent = backend.lastParams(API + "bm3/agentdata");
        assertEquals("A3", sent.get("agentCode"));
        assertEquals("7", sent.get("shopId"));
        assertEquals("1", sent.get("housingtype"));
        assertEquals("2024-05-20", sent.get("startTime"));
        assertEquals("2024-05-26", sent.get("endTime"));
        assertEquals("周数据", sent.get("dateType"));
        assertEquals("5.20-5.26  周数据", text(activity, R.id.tv_dropdown_text));
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("12.35", text(activity, R.id.tv_submit));
        assertEquals("3.00", text(activity, R.id.tv_checked));
        assertEquals("1.5", text(activity, R.id.tv_agencysidesnum));
        assertEquals("4", text(activity, R.id.tv_addhouse));
        assertEquals("9", text(activity, R.id.tv_addhouselook));
        assertEquals("1", backend.lastParams(API + "bmac/yryselect").get("page"));
        assertEquals("10", backend.lastParams(API + "bmac/yryselect").get("pageSize"));
        ListView actions = activity.findViewById(R.id.lv_list);
        // getView builds row 0 straight from the adapter, so no measure or layout of the ListView
        // is needed.
        View row = actions.getAdapter().getView(0, null, actions);
        assertEquals("买卖带看", text(row, R.id.tv_title));
        assertEquals("客户名称：李四", text(row, R.id.tv_content3));
        assertEquals("09:05", text(row, R.id.tv_time));
        // tv_noDynamic stays hidden because the action list has one entry. The empty list in the
        // next test shows it.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_noDynamic).getVisibility());
        assertEquals("近半年来的总低量化次数（5）", text(activity, R.id.tv_halfYear));
        assertEquals("每月低量化：3    已连续2月低量化", text(activity, R.id.tv_month));
        WebView web = activity.findViewById(R.id.webview_watch);
        // The radar chart URL carries agentid, housingtype and dateType with exhibitiontype 0.
        // Tapping rb_area reloads it with exhibitiontype 1.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("radar_chart2_rent?agentid=3"));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("&housingtype=1&exhibitiontype=0&dateType=周数据"));
        activity.findViewById(R.id.rb_area).performClick();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("&exhibitiontype=1"));

        // ll_newhouse sends bm3/agentdata again with housingtype 3 and swaps layout_deal for
        // layout_newhouse. There newSpaperPreparation 11 shows in tv_addavailabilitynumber.
        activity.findViewById(R.id.ll_newhouse).performClick();
        // Counting requests tells the reload apart from the first load, whose parameters
        // lastParams would otherwise still return.
        Looping.until(() -> backend.requests(API + "bm3/agentdata").size() == 2);
        assertEquals("3", backend.lastParams(API + "bm3/agentdata").get("housingtype"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_newhouse).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_deal).getVisibility());
        assertEquals("11", text(activity, R.id.tv_addavailabilitynumber));

        activity.findViewById(R.id.tv_moreDynamic).performClick();
        assertEquals("3", next(activity, MoreDynamicActivity.class).getStringExtra("agentid"));
        // Idling runs the main looper's posted work between taps, so a click debounced by the
        // previous one still gets through.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_detail).performClick();
        assertEquals("7", next(activity, LowerRecordActivity.class).getStringExtra("officeid"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_phone).performClick();
        // agentphone is an empty string, so the phone tap only toasts and opens no dialog.
        assertEquals("暂无电话，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Without agentcode or tabType the screen asks bm/agentdata keyed by agentid, with housingtype
     * 0 and the day entry's 2024-05-30.
     */
    @Test
    public void fromTheWarningPageItAsksYesterdayByAgentIdShowsNoActionsAndCalls() {
        backend.ok(API + "bm/datelist", DATES);
        backend.ok(API + "bm/agentdata", "[{\"agentname\":\"王五\",\"agentphone\":\"13800000000\"}]");
        backend.ok(API + "bmac/yryselect", "{\"EmployeeDynamicslist\":[]}");
        AgentDetailActivity activity = start(AgentDetailActivity.class, new Intent().putExtra("agentid", "3").putExtra("officeid", "7"));
        // lv_list hides once the empty EmployeeDynamicslist arrives, which is also when
        // tv_noDynamic shows.
        Looping.until(() -> activity.findViewById(R.id.lv_list).getVisibility() == View.GONE);

        Map<String, String> sent = backend.lastParams(API + "bm/agentdata");
        assertEquals("3", sent.get("agentid"));
        assertEquals("0", sent.get("housingtype"));
        assertEquals("2024-05-30", sent.get("startTime"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_noDynamic).getVisibility());
        assertEquals("王五", text(activity, R.id.tv_name));
        // CALL_PHONE is granted before the tap, and the dialog that opens shows the number in
        // R.id.content.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.iv_phone).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13800000000", ((TextView) call.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void theShopsCustomDateIsRestoredAndAPickedDayReloads() {
        MyApplication.getInstance().setCheckParentPosition(3);
        MyApplication.getInstance().setCheckChildPosition(0);
        // The customdate extra carries the shop's custom range. With parent position 3 its
        // unpadded "2024-5-1" and "2024-5-9" are sent as they are, and the dropdown joins its data
        // with 自定义.
        DayChildNew custom = new DayChildNew();
        custom.data = "自定义   5.1-5.9";
        custom.type = 1;
        custom.startTime = "2024-5-1";
        custom.endTime = "2024-5-9";
        backend.ok(API + "bm/datelist", DATES);
        AgentDetailActivity activity = start(AgentDetailActivity.class, new Intent().putExtra("agentid", "3")
                .putExtra("agentcode", "A3").putExtra("officeid", "7").putExtra("tabType", 1).putExtra("customdate", custom));
        Looping.until(() -> backend.lastParams(API + "bm/agentdata") != null);
        assertEquals("2024-5-1 2024-5-9 0", backend.lastParams(API + "bm/agentdata").get("startTime") + " "
                + backend.lastParams(API + "bm/agentdata").get("endTime") + " " + backend.lastParams(API + "bm/agentdata").get("housingtype"));
        assertEquals("自定义   5.1-5.9  自定义", text(activity, R.id.tv_dropdown_text));

        ((ListView) activity.findViewById(R.id.lv1)).performItemClick(null, 0, 0);
        ((ListView) activity.findViewById(R.id.lv2)).performItemClick(null, 0, 0);
        // lv1 item 0 followed by lv2 item 0 picks the day entry. That gives a second request with
        // 2024-05-30 and the dropdown "5.30  昨日数据".
        Looping.until(() -> backend.requests(API + "bm/agentdata").size() == 2);
        assertEquals("2024-05-30", backend.lastParams(API + "bm/agentdata").get("startTime"));
        assertEquals("5.30  昨日数据", text(activity, R.id.tv_dropdown_text));

        // 自定义 opens the calendar; two days of the first month (a year ago) and 确定 ask that range
        ((ListView) activity.findViewById(R.id.lv1)).performItemClick(null, 3, 3);
        // lv1 item 3 shows layout_calendar instead of sending a request.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_calendar).getVisibility());
        RecyclerView calendar = activity.findViewById(R.id.rvCalendar);
        // The calendar is measured and laid out by hand, since findViewHolderForAdapterPosition
        // returns null for an item that was never laid out.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 40000);
        View month = calendar.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ssMv);
        // The first month is computed from the run's own clock, so the expected request dates move
        // with the day the test runs.
        Calendar first = Calendar.getInstance();
        first.add(Calendar.YEAR, -1);
        first.set(Calendar.DAY_OF_MONTH, 1);
        tapDay(month, first, 10);
        tapDay(month, first, 12);
        activity.findViewById(R.id.btn_confirm).performClick();
        Looping.until(() -> backend.requests(API + "bm/agentdata").size() == 3);
        // Year and month are built without zero padding, as the screen sends them. For a
        // Calendar.MONTH of 2 the expected start reads year-3-10.
        String day = first.get(Calendar.YEAR) + "-" + (first.get(Calendar.MONTH) + 1) + "-";
        assertEquals(day + "10 " + day + "12", backend.lastParams(API + "bm/agentdata").get("startTime") + " "
                + backend.lastParams(API + "bm/agentdata").get("endTime"));
        // Confirming the range also hides the calendar again.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_calendar).getVisibility());
    }

    /** A tap on {@code day} of the month view showing {@code first} (its first day), weeks from Sunday. */
    private static void tapDay(View month, Calendar first, int day) {
        // Cell index in a grid that starts on Sunday: the first day's column (DAY_OF_WEEK minus 1)
        // plus day minus 1. A month starting on Wednesday (4) gives 3 + 9 = 12 for day 10, which
        // is row 1, column 5.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // Row count assumes 40dp rows. At density 1 a 240 px tall view gives 240 / 40 = 6 rows.
        int rows = month.getHeight() / (int) (40 * month.getResources().getDisplayMetrics().density);
        // Centre of the cell's column. With width 700, column 5 lies at 5.5 * 100 = 550.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * month.getHeight() / (float) rows;
        // A down and an up at the same point form the tap; the month view's own touch handling
        // maps it to a day.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void allActionsPageFromZeroWithTitlesByTypeAndLoadMore() {
        String path = "/svc/api/app/bmac/yryselect";
        // The second row has types "4" and no customername, which decides both its title and the
        // hidden tv_content3.
        backend.ok(path, "{\"EmployeeDynamicslist\":[" + ACTION + ",{\"types\":\"4\",\"propertyname\":\"江景\",\"realtyid\":\"R2\","
                + "\"operationtime\":\"2024-05-20 18:30\"}]}");
        MoreDynamicActivity activity = start(MoreDynamicActivity.class, new Intent().putExtra("agentid", "3"));
        XRecyclerView list = activity.findViewById(R.id.xrv_list);
        Looping.until(() -> list.getAdapter().getItemCount() == 2);
        Map<String, String> sent = backend.lastParams(path);
        // This screen pages from 0: agentid 3, type 1, page 0, pageSize 10.
        assertEquals("3 1 0 10", sent.get("agentid") + " " + sent.get("type") + " " + sent.get("page") + " " + sent.get("pageSize"));
        // Layout creates the view holders that findViewHolderForAdapterPosition reads next.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("新增租赁房源", text(second, R.id.tv_title));
        // operationtime is split in two: the date with dots in tv_year and the time in tv_time.
        assertEquals("2024.05.20", text(second, R.id.tv_year));
        assertEquals("18:30", text(second, R.id.tv_time));
        assertEquals("房源编号：R2", text(second, R.id.tv_content2));
        assertEquals(View.GONE, second.findViewById(R.id.tv_content3).getVisibility());

        // a failed load-more ends its footer, and the next one asks the same page again
        refuseLoadMore(list, path);
        // After the refusal the next idle scroll asks page 1 again, the page after 0, and appends
        // its single row as the third item.
        backend.ok(path, "{\"EmployeeDynamicslist\":[" + ACTION + "]}");
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Looping.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("1", backend.lastParams(path).get("page"));
    }

    @Test
    public void lowRecordsShowShopsWithTheirAgentsCountsAndAnAgentOpensItsWarnings() {
        String path = API + "lqcc2/dlhyjjlselect";
        // One shop with two agents. The group header counts the entries in jjrlist, giving "(2)",
        // and the second agent has no counts at all.
        backend.ok(path, "{\"symddlhxxtj\":[{\"officename\":\"一店\",\"jjrlist\":[{\"jjmc\":\"张三\",\"agentid\":\"31\","
                + "\"zsl\":1,\"ysl\":2,\"sysl\":6,\"sflx\":3},{\"jjmc\":\"李四\",\"agentid\":\"32\"}]}]}");
        LowerRecordActivity activity = start(LowerRecordActivity.class, new Intent().putExtra("officeid", "7"));
        ExpandableListView list = activity.findViewById(R.id.elv_list);
        Looping.until(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("7", backend.lastParams(path).get("officeid"));
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        View group = adapter.getGroupView(0, false, null, list);
        assertEquals("一店 (2)", text(group, R.id.tv_groupName));
        View child = adapter.getChildView(0, 0, false, null, list);
        assertEquals("张三", text(child, R.id.tv_name));
        assertEquals("每周低量化：1", text(child, R.id.tv_week));
        assertEquals("每月低量化：2", text(child, R.id.tv_month));
        assertEquals("近半年总低量化次数：6", text(child, R.id.tv_halfYear));
        assertEquals("已连续3月低量化", text(child, R.id.tv_always));

        // Once group 0 is expanded, flat positions are 0 for the group, 1 for 张三 and 2 for 李四.
        // Position 2 therefore opens agentid 32.
        list.expandGroup(0);
        list.performItemClick(child, 2, 1);
        Intent next = next(activity, com.milerel.android.ui.lowerwarn.LowerWarnDetailActivity.class);
        assertEquals("32", next.getStringExtra("agentid"));
    }
}
