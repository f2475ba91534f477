/*
 * Tests the business-data screen, its stock tab, the per-shop screen and help. A stubbed backend
 * answers under three path prefixes, and each test drives the UI by taps, list row clicks and
 * synthetic touches on the range calendar, then checks the request parameters and the formatted
 * text. Filter state passes between screens in two ways: the chosen date-menu positions are kept
 * in MyApplication, and a custom DayChildNew range rides in the intent. Helpers find views by
 * class or by text, since dropdown lists and table rows are not looked up by id.
 */
package com.milerel.android.ui.yewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ListView;

import com.milerel.android.Looping;
import com.milerel.android.R;
import com.milerel.android.ScreenTest;
import com.milerel.android.model.DayChildNew;
import com.milerel.android.ui.MyApplication;
import com.milerel.android.ui.agent.AgentDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class YewuTest extends ScreenTest {
    /**
     * Each screen requests under its own prefix: the summary under MGR, the shop screen under BOSS
     * and the stock tab under OFFICE.
     */
    private static final String MGR = "/mgr/api/app/";
    private static final String BOSS = "/boss/api/app/";
    private static final String OFFICE = "/office/api/app/";
    /**
     * Date menu data: one day, a closed week 22 (type 1), a week still counting (type 2), which
     * the menu refuses, and one month, each with its start and end date.
     */
    private static final String DATES = "{\"day\":[{\"data\":\"06-01\",\"type\":1,\"startTime\":\"2024-06-01\",\"endTime\":\"2024-06-01\"}],"
            + "\"week\":[{\"data\":\"第22周\",\"type\":1,\"startTime\":\"2024-05-27\",\"endTime\":\"2024-06-02\"},"
            + "{\"data\":\"统计中\",\"type\":2,\"startTime\":\"2024-06-03\",\"endTime\":\"2024-06-09\"}],"
            + "\"month\":[{\"data\":\"5月\",\"type\":1,\"startTime\":\"2024-05-01\",\"endTime\":\"2024-05-31\"}]}";

    @Before
    public void setUp() throws Exception {
        // The code logged in with here comes back as areaCode in the requests checked below.
        logIn("B115");
    }

    /** MyToastUtils shows its text in a custom view. */
    private static String toast() {
        // Reads the text of the latest toast's custom view, not the toast's own text.
        return text(ShadowToast.getLatestToast().getView(), R.id.toast_tv);
    }

    private static void tap(View view) {
        // Idling before the click lets earlier posted work run first, and idling after runs what
        // the click posts.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapRow(ListView list, int position) {
        // Passes a freshly inflated row view with position as both position and id, which is what
        // the list's item click listener receives.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of this class under root, depth first. */
    private static <T extends View> T find(View root, Class<T> type) {
        // Returns the root itself when it matches, otherwise the first match among children in
        // order, or null when nothing under root matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ListView shopList(Activity activity) {
        // The dropdown menu's inner list is reached by class, not by id.
        return find(activity.findViewById(R.id.dropdownMenu_shop), ListView.class);
    }

    /** The clickable table row whose first cell shows name. */
    private static View row(Activity activity, String name) {
        ArrayList<View> cells = new ArrayList<>();
        // findViewsWithText matches text as a case-insensitive substring; the first hit is taken.
        activity.findViewById(R.id.contentView).findViewsWithText(cells, name, View.FIND_VIEWS_WITH_TEXT);
        View row = cells.get(0);
        // Climbs from the text cell to its nearest clickable ancestor, the row that handles the
        // tap.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps a day in the calendar's month at position (months run from a year ago to this month; weeks start on Sunday). */
    static void tapDay(RecyclerView calendar, int position, int day) {
        // Scrolls the month into view and waits until its holder is bound before measuring it.
        calendar.scrollToPosition(position);
        Looping.until(() -> calendar.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder holder = calendar.findViewHolderForAdapterPosition(position);
        View month = holder.itemView.findViewById(R.id.ssMv);
        Calendar first = Calendar.getInstance();
        // The last adapter position is this month, so position - count + 1 months back is the
        // month shown; with 13 items, position 11 is last month.
        first.add(Calendar.MONTH, position - calendar.getAdapter().getItemCount() + 1);
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Sunday is DAY_OF_WEEK 1, so DAY_OF_WEEK - 1 blank cells come before day 1; a month
        // starting on Wednesday (4) has 3 blanks, and day 2 falls in cell 4.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // Rows are the ceiling of (blanks + days) / 7: 3 blanks and 31 days give (34 + 6) / 7 = 5.
        int rows = (first.get(Calendar.DAY_OF_WEEK) - 1 + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // Aims at the centre of the cell, in column cell % 7 and row cell / 7, scaled to the month
        // view's size.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * month.getHeight() / rows;
        // A DOWN then an UP at the same point makes a tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            month.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
    }

    @Test
    public void emptyAnswersAndACustomRangeCheckedAndSentAsTheDatesPicked() {
        backend.ok(MGR + "bm/datelist", DATES);
        // A null ALL_SHOP shows dashes in the totals, and an empty list answer falls back to the
        // user's shops from getOfficeByUser, all shown as zeros.
        backend.ok(MGR + "bm/officedatasumall", "{\"ALL_SHOP\":null}");
        backend.ok(MGR + "bm/officedatasumlist", "{}");
        backend.ok(MGR + "login/getOfficeByUser", "{\"office\":[{\"dept_id\":\"8\",\"dept_name\":\"二店\"}]}");
        YewuDataActivity activity = start(YewuDataActivity.class, new Intent());
        // no totals show dashes; no shop list falls back to the user's shops with zeros
        ListView shops = activity.findViewById(R.id.lv_list);
        Looping.until(() -> shops.getAdapter().getCount() == 1);
        assertEquals("--", text(activity, R.id.tv_submit));
        // The row summary has six counts in fixed order, the last with one decimal.
        assertEquals("0房  0客  0勘  0客带  0房带  0.0边", text(shops.getAdapter().getView(0, null, shops), R.id.tv_data));
        assertEquals("B115", backend.lastParams(MGR + "login/getOfficeByUser").get("areaCode"));
        tap(activity.findViewById(R.id.ll_chooseDay));
        // The fourth row of the date menu is the custom range, which opens the calendar.
        tapRow(activity.findViewById(R.id.lv1), 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_calendar).getVisibility());
        tap(activity.findViewById(R.id.btn_confirm));
        // Confirming with no date picked is refused.
        assertEquals("请先选择日期！", toast());
        RecyclerView calendar = activity.findViewById(R.id.rvCalendar);
        int thisMonth = calendar.getAdapter().getItemCount() - 1;
        // Even today's own cell is refused as a later date.
        tapDay(calendar, thisMonth, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        assertEquals("当前日期之后日期不可选！", toast());

        // Picks the 2nd of last month, then resets the toasts so the next assertion cannot pass on
        // the earlier toast.
        tapDay(calendar, thisMonth - 1, 2);
        ShadowToast.reset();
        tapDay(calendar, thisMonth, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        assertEquals("当前日期之后日期不可选！", toast());
        // The 1st is picked after the 2nd, yet the range sent runs from the 1st to the 2nd, so the
        // earlier pick becomes the start.
        tapDay(calendar, thisMonth - 1, 1);
        tap(activity.findViewById(R.id.btn_confirm));
        // Two list requests: the first load and the one for the confirmed range.
        Looping.until(() -> backend.requests(MGR + "bm/officedatasumlist").size() == 2);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // Dates go out without zero padding: for May 2024 the range is 2024-5-1 to 2024-5-2.
        String month = last.get(Calendar.YEAR) + "-" + (last.get(Calendar.MONTH) + 1);
        Map<String, String> sent = backend.lastParams(MGR + "bm/officedatasumall");
        assertEquals(month + "-1", sent.get("startTime"));
        assertEquals(month + "-2", sent.get("endTime"));
        // The menu label becomes "自定义" with the month and day of both ends, and the calendar
        // closes.
        assertEquals("自定义   " + (last.get(Calendar.MONTH) + 1) + ".1-" + (last.get(Calendar.MONTH) + 1) + ".2", text(activity, R.id.tv_dropdown_text));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_calendar).getVisibility());
    }

    @Test
    public void summaryFollowsDateAndTabAndAShopRowOpensItsShop() {
        backend.ok(MGR + "bm/datelist", DATES);
        backend.ok(MGR + "bm/officedatasumall", "{\"ALL_SHOP\":{\"gxsj\":\"2024-06-02 08:00\",\"submitPerformance\":12.345,"
                + "\"examinePerformance\":10,\"agencysidesnumber\":3.5,\"addavailabilitynumber\":7,\"addavailabilitynumberavg\":1.25}}");
        backend.ok(MGR + "bm/officedatasumlist", "{\"LIST_SHOP\":[{\"officeid\":\"7\",\"officename\":\"一店\",\"addavailabilitynumber\":2,"
                + "\"addtouristnumber\":3,\"addrealservicenumber\":4,\"addtakealookinumber\":5,\"addtakealookinumberRealty\":6,\"agencysidesnumber\":1.5}]}");
        YewuDataActivity activity = start(YewuDataActivity.class, new Intent());
        ListView shops = activity.findViewById(R.id.lv_list);
        Looping.until(() -> shops.getAdapter().getCount() == 1);
        // The default filter is the single day entry, "06-01" with its label suffix.
        assertEquals("06-01  昨日数据", text(activity, R.id.tv_dropdown_text));
        assertEquals("以上数据更新时间：2024-06-02 08:00", text(activity, R.id.tv_updateTime));
        // The total is shown with two decimals: 12.345 gives "12.35".
        assertEquals("12.35", text(activity, R.id.tv_submit));
        assertEquals("3.5", text(activity, R.id.tv_agencysidesnum));
        assertEquals("7", text(activity, R.id.tv_addhouse));
        // The average is shown with one decimal: 1.25 gives "1.3".
        assertEquals("1.3", text(activity, R.id.tv_addhouseavg));
        Map<String, String> sent = backend.lastParams(MGR + "bm/officedatasumlist");
        assertEquals("2024-06-01", sent.get("startTime"));
        assertEquals("2024-06-01", sent.get("endTime"));
        // The first tab sends housingtype 0; the ll_zufang tab sends 1 and ll_newhouse sends 3.
        assertEquals("0", sent.get("housingtype"));
        assertEquals("B115", sent.get("areaCode"));
        View row = shops.getAdapter().getView(0, null, shops);
        assertEquals("一店", text(row, R.id.tv_shop));
        // The six counts from the shop row fill the summary string: 2, 3, 4, 5, 6 and 1.5.
        assertEquals("2房  3客  4勘  5客带  6房带  1.5边", text(row, R.id.tv_data));

        tap(activity.findViewById(R.id.ll_zufang));
        Looping.until(() -> backend.requests(MGR + "bm/officedatasumlist").size() == 2);
        assertEquals("1", backend.lastParams(MGR + "bm/officedatasumall").get("housingtype"));
        tap(activity.findViewById(R.id.ll_newhouse));
        Looping.until(() -> backend.requests(MGR + "bm/officedatasumlist").size() == 3);
        assertEquals("3", backend.lastParams(MGR + "bm/officedatasumlist").get("housingtype"));

        // the week of the date menu: bm3 with dateType; a week still counting is refused
        backend.ok(MGR + "bm3/officedatasumall", "{\"ALL_SHOP\":{\"gxsj\":\"w\",\"submitPerformance\":1}}");
        backend.ok(MGR + "bm3/officedatasumlist", "{\"LIST_SHOP\":[{\"officeid\":\"8\",\"officename\":\"二店\"},{\"officeid\":\"9\",\"officename\":\"三店\"}]}");
        tap(activity.findViewById(R.id.ll_chooseDay));
        ListView parents = activity.findViewById(R.id.lv1);
        ListView children = activity.findViewById(R.id.lv2);
        // Parent row 1 is the week group; child 1 is the still-counting week and is refused, while
        // child 0 loads week 22.
        tapRow(parents, 1);
        tapRow(children, 1);
        assertEquals("暂不支持选择！", toast());
        tapRow(children, 0);
        Looping.until(() -> shops.getAdapter().getCount() == 2);
        sent = backend.lastParams(MGR + "bm3/officedatasumall");
        assertEquals("周数据", sent.get("dateType"));
        assertEquals("2024-05-27", sent.get("startTime"));
        assertEquals("2024-06-02", sent.get("endTime"));
        // The tab chosen earlier is kept when the date changes, so housingtype stays 3.
        assertEquals("3", sent.get("housingtype"));
        assertEquals("第22周  周数据", text(activity, R.id.tv_dropdown_text));

        // A shop row opens the shop screen with its id, name and the current tab. The date-menu
        // positions stay in MyApplication (parent 1, child 0), where the shop screen reads them.
        tapRow(shops, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("officeid"));
        assertEquals("三店", next.getStringExtra("officename"));
        assertEquals(3, next.getIntExtra("tabType", 0));
        assertEquals(1, MyApplication.getInstance().getCheckParentPosition());
        assertEquals(0, MyApplication.getInstance().getCheckChildPosition());
    }

    @Test
    public void shopShowsItsSummaryAndAgentsSortsByHeaderAndOpensAnAgent() {
        backend.ok(BOSS + "login/getOfficeByUser", "{\"office\":[{\"dept_id\":\"8\",\"dept_name\":\"二店\"},{\"dept_id\":\"9\",\"dept_name\":\"三店\"}]}");
        backend.ok(BOSS + "bm/datelist", DATES);
        backend.ok(BOSS + "bm3/officedatasingle", "[{\"officename\":\"三店\",\"gxsj\":\"06-02\",\"submitPerformance\":4.5,"
                + "\"addtouristnumber\":6,\"addtouristnumberavg\":0.75}]");
        backend.ok(BOSS + "bm3/agentdatalist", "[{\"agentname\":\"张三\",\"agentid\":\"31\",\"agentCode\":\"A31\",\"officeid\":\"9\","
                + "\"submitPerformance\":2,\"addavailabilitynumber\":1,\"agencysidesnumber\":0.5},"
                + "{\"agentname\":\"李四\",\"agentid\":\"32\",\"agentCode\":\"A32\",\"officeid\":\"9\"}]");
        // YewuFragment's row tap: the week filter is kept in MyApplication, a custom range rides along
        MyApplication.getInstance().setCheckParentPosition(1);
        // With parent 1 and child 0 set, the shop screen opens on week 22, as the label checked
        // below shows.
        MyApplication.getInstance().setCheckChildPosition(0);
        DayChildNew custom = new DayChildNew();
        custom.data = "自定义   5.1";
        custom.type = 1;
        custom.startTime = "2024-5-1";
        custom.endTime = "2024-5-1";
        ShopInfoActivity activity = start(ShopInfoActivity.class, new Intent().putExtra("officeid", "9")
                .putExtra("officename", "三店").putExtra("tabType", 1).putExtra("customdate", custom));
        // Header cells are looked up by plain ids such as 4, so the wait covers both the agent
        // list request and the header having been added.
        Looping.until(() -> backend.requests(BOSS + "bm3/agentdatalist").size() == 1 && activity.findViewById(4) != null);
        assertEquals("第22周  周数据", text(activity, R.id.tv_dropdown_text));
        assertEquals("三店", text(activity, R.id.tv_officeName));
        // The summary is formatted as on the main screen: 4.5 gives "4.50" and 0.75 gives "0.8".
        assertEquals("4.50", text(activity, R.id.tv_submit));
        assertEquals("6", text(activity, R.id.tv_addcustomer));
        assertEquals("0.8", text(activity, R.id.tv_addcustomeravg));
        Map<String, String> sent = backend.lastParams(BOSS + "bm3/agentdatalist");
        assertEquals("9", sent.get("shopId"));
        assertEquals("2024-05-27", sent.get("startTime"));
        assertEquals("周数据", sent.get("dateType"));
        assertEquals("0", sent.get("housingtype"));
        // The first load sorts by column code 2 with order code 0.
        assertEquals("2", sent.get("orderByColCode"));
        assertEquals("0", sent.get("orderByTypeCode"));
        assertEquals("9", backend.lastParams(BOSS + "bm3/officedatasingle").get("shopId"));

        // a header tap sorts by its column, a second tap flips the order
        tap(activity.findViewById(4));
        Looping.until(() -> backend.requests(BOSS + "bm3/agentdatalist").size() == 2);
        // A tap on the header with id 4 sorts by column code 3 and keeps order 0; a second tap on
        // it flips the order to 1.
        assertEquals("3", backend.lastParams(BOSS + "bm3/agentdatalist").get("orderByColCode"));
        assertEquals("0", backend.lastParams(BOSS + "bm3/agentdatalist").get("orderByTypeCode"));
        tap(activity.findViewById(4));
        Looping.until(() -> backend.requests(BOSS + "bm3/agentdatalist").size() == 3);
        assertEquals("1", backend.lastParams(BOSS + "bm3/agentdatalist").get("orderByTypeCode"));

        // The second agent's row is found by its name and opens that agent's detail. The custom
        // range received by this screen is passed on unchanged.
        View second = row(activity, "李四");
        tap(second);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("32", next.getStringExtra("agentid"));
        assertEquals("A32", next.getStringExtra("agentcode"));
        assertEquals("9", next.getStringExtra("officeid"));
        assertEquals(1, next.getIntExtra("tabType", 0));
        assertEquals("2024-5-1", ((DayChildNew) next.getSerializableExtra("customdate")).startTime);

        // the shop switcher reloads the other shop with the default sort
        tap(activity.findViewById(R.id.ll_chooseShop));
        // The first shop in the switcher is 二店 (id 8); both its summary and its agents are
        // requested, with the sort back at column 2.
        tapRow(shopList(activity), 0);
        Looping.until(() -> backend.requests(BOSS + "bm3/agentdatalist").size() == 4);
        assertEquals("二店", text(activity, R.id.shop_dropdown_text));
        assertEquals("8", backend.lastParams(BOSS + "bm3/officedatasingle").get("shopId"));
        assertEquals("2", backend.lastParams(BOSS + "bm3/agentdatalist").get("orderByColCode"));
    }

    @Test
    public void tabsSwitchBetweenBusinessAndStock() {
        YewuDataActivity activity = start(YewuDataActivity.class, new Intent());
        // The business fragment (tag yewuTag) and the stock fragment (tag ziyuanTag) share the
        // screen; showing one sets the other GONE.
        View business = activity.getSupportFragmentManager().findFragmentByTag("yewuTag").getView();
        assertEquals(View.VISIBLE, business.getVisibility());
        tap(activity.findViewById(R.id.rb_ziyuan));
        View stock = activity.getSupportFragmentManager().findFragmentByTag("ziyuanTag").getView();
        assertTrue(stock.isShown());
        assertEquals(View.GONE, business.getVisibility());
        tap(activity.findViewById(R.id.rb_yewu));
        assertTrue(business.isShown());
        assertEquals(View.GONE, stock.getVisibility());
    }

    @Test
    public void stockShowsTheFiveBlocksAndReloadsForAnOffice() {
        // One stock record fills all five blocks.
        backend.ok(OFFICE + "bmac/stockdatalist", "[{\"saleRealtyAllCnt\":40,\"saleRealtyEncounterPrecent\":0.256,\"saleLtRealtyCnt\":30,"
                + "\"saleFltRealtyCnt\":10,\"rentRealtyAllCnt\":5,\"saleRentRealtyAllCnt\":6,\"saleCustimerAllCnt\":7,"
                + "\"rentCustimerAllCnt\":8,\"rentLtCustimerCnt\":1,\"rentFltCustimerCnt\":3,\"updateTime\":\"2024-06-02\"}]");
        backend.ok(OFFICE + "login/getOfficeByUser", "{\"office\":[{\"dept_id\":\"8\",\"dept_name\":\"二店\"}]}");
        YewuDataActivity activity = start(YewuDataActivity.class, new Intent());
        tap(activity.findViewById(R.id.rb_ziyuan));
        View stock = activity.getSupportFragmentManager().findFragmentByTag("ziyuanTag").getView();
        ListView offices = find(stock.findViewById(R.id.dropdownMenu), ListView.class);
        // The office menu holds the summary entry plus the one office returned, two rows in all.
        Looping.until(() -> offices.getAdapter().getCount() == 2);
        // The first stock request has no shopId, only the area code.
        assertEquals(null, backend.lastParams(OFFICE + "bmac/stockdatalist").get("shopId"));
        assertEquals("B115", backend.lastParams(OFFICE + "bmac/stockdatalist").get("areaCode"));
        assertEquals("40", text(stock, R.id.tv_housingnum_2hand));
        // The share 0.256 is shown as a percentage with one decimal, "25.6%".
        assertEquals("近30日内有带看25.6%", text(stock, R.id.tv_housingpercent_2hand));
        assertEquals("流通30", text(stock, R.id.tv_circulate_2hand));
        assertEquals("非流通10", text(stock, R.id.tv_uncirculate_2hand));
        ProgressBar bar = stock.findViewById(R.id.pb_housing_2hand);
        // The bar's maximum is the total of 40 and its progress the circulating 30.
        assertEquals(40, bar.getMax());
        assertEquals(30, bar.getProgress());
        assertEquals("5", text(stock, R.id.tv_housingnum_lease));
        assertEquals("6", text(stock, R.id.tv_housingnum_sale));
        assertEquals("7", text(stock, R.id.tv_customernum_buy));
        assertEquals("8", text(stock, R.id.tv_customernum_rent));
        // The rent customer bar's maximum is rentLt + rentFlt = 1 + 3 = 4, not the total of 8.
        assertEquals(4, ((ProgressBar) stock.findViewById(R.id.pb_customer_rent)).getMax());
        assertEquals("以上数据更新时间：2024-06-02", text(stock, R.id.tv_updateTime));

        View first = offices.getAdapter().getView(0, null, offices);
        assertEquals("汇总数据", text(first, R.id.text));
        tap(stock.findViewById(R.id.ll_chooseDay));
        // Row 1 is 二店: the stock reloads with shopId 8 and the label shows the office name.
        tapRow(offices, 1);
        Looping.until(() -> backend.requests(OFFICE + "bmac/stockdatalist").size() == 2);
        assertEquals("8", backend.lastParams(OFFICE + "bmac/stockdatalist").get("shopId"));
        assertEquals("二店", text(stock, R.id.tv_dropdown_text));
        // Switching office does not fetch the office list again.
        assertEquals(1, backend.requests(OFFICE + "login/getOfficeByUser").size());
    }

    @Test
    public void helpShowsTheImageOfTheScreenItWasOpenedFrom() {
        // An empty office list leaves the screen usable for the help taps.
        backend.ok(OFFICE + "login/getOfficeByUser", "{\"office\":[]}");
        YewuDataActivity activity = start(YewuDataActivity.class, new Intent());
        tap(activity.findViewById(R.id.tv_help));
        // Robolectric only records the started intent, so the help screen is started by hand with
        // that intent.
        HelpActivity business = start(HelpActivity.class, shadowOf(activity).getNextStartedActivity());
        // Opened from the business tab, help shows the business image and hides the stock one.
        assertEquals(View.VISIBLE, business.findViewById(R.id.iv_helpProfe).getVisibility());
        assertEquals(View.GONE, business.findViewById(R.id.iv_helpRes).getVisibility());
        assertEquals(R.drawable.help_content_profe, shadowOf(((ImageView) business.findViewById(R.id.iv_helpProfe)).getDrawable()).getCreatedFromResId());
        assertEquals("帮助", text(business, R.id.tv_title));

        tap(activity.findViewById(R.id.rb_ziyuan));
        View stock = activity.getSupportFragmentManager().findFragmentByTag("ziyuanTag").getView();
        tap(stock.findViewById(R.id.tv_help));
        // Opened from the stock tab, help shows the stock image instead.
        HelpActivity resources = start(HelpActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, resources.findViewById(R.id.iv_helpProfe).getVisibility());
        assertEquals(R.drawable.help_content_res, shadowOf(((ImageView) resources.findViewById(R.id.iv_helpRes)).getDrawable()).getCreatedFromResId());
    }
}
