/*
 * Tests the ranking screens: the daily top-five, the monthly board it opens, sharing that board,
 * and the three-month history. Each test stubs backend answers, starts a screen, waits for the
 * list to fill, then lays the list out so its rows are bound and reads their views. Screen changes
 * are checked through the class and extras of the next started intent, because Robolectric records
 * started activities instead of launching them. The helpers at the end build the month screen's
 * extras, fake row JSON, force a layout and simulate scrolling to the last row.
 */
package com.milerel.android.ui.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.milerel.android.Looping;
import com.milerel.android.R;
import com.milerel.android.ScreenTest;
import com.milerel.android.util.PreferenceMethod;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class TopTest extends ScreenTest {
    /**
     * TOP5 serves the daily top-five and the history screen, and MONTH serves the paged monthly
     * board.
     */
    private static final String TOP5 = "/service/api/app/ylist/";
    private static final String MONTH = "/rank/api/app/ylist/";
    private static final String PERFORMANCE = "getsecondhouseperformances_v2";

    @Before
    public void setUp() throws Exception {
        PreferenceMethod.setUserId("12");
    }

    @Test
    public void top5ShowsYesterdaysBoardsAndEachHeaderOpensItsMonth() {
        // The performance board has rows ranked 1 and 4, the sides board one row and the
        // first-house board none, which the list shows as four items.
        backend.ok(TOP5 + PERFORMANCE, "[{\"rowNo\":1,\"shopName\":\"示例房产-中心大道旗舰店第一分店\",\"submitPerformance\":12.5},"
                + "{\"rowNo\":4,\"shopName\":\"示例南门店\",\"submitPerformance\":3}]");
        backend.ok(TOP5 + "getSecondHouseSides_v2", "[{\"rowNo\":2,\"shopName\":\"东门店\",\"addEncounterCus\":7,\"addReportSides\":1.5}]");
        backend.ok(TOP5 + "getFirstHouseorders_v2", "[]");
        Top5Activity activity = start(Top5Activity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.xrv_list);
        Looping.until(() -> list.getAdapter().getItemCount() == 4);

        // Yesterday is derived the same way the requests and extras are checked, with yyyy-MM-dd
        // for the date and MM月 for the share title.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // Every board is asked for yesterday's date, page 1 and five rows.
        for (String board : new String[]{PERFORMANCE, "getSecondHouseSides_v2", "getFirstHouseorders_v2"}) {
            assertEquals(yesterday, backend.lastParams(TOP5 + board).get("reportdate"));
            assertEquals("1", backend.lastParams(TOP5 + board).get("page"));
            assertEquals("5", backend.lastParams(TOP5 + board).get("size"));
        }
        // Lays out before reading rows, so all four items are bound and row() finds their holders.
        layOut(list);
        View first = row(list, 0);
        // Rank 1 gets an icon, while rank 4 shows its number in tv_level.
        assertEquals(R.mipmap.top1_icon, shadowOf(((ImageView) first.findViewById(R.id.iv_level)).getDrawable()).getCreatedFromResId());
        // Names are shortened for display: "示例房产-中心大道旗舰店第一分店" shows as its first ten characters
        // after the prefix plus "...", and "示例南门店" as "南门店".
        assertEquals("中心大道旗舰店第一分...", text(first, R.id.tv_name));
        // Performance is shown with two decimals and a unit suffix: 12.5 gives "12.50万" and 3
        // gives "3.00万".
        assertEquals("12.50万", text(first, R.id.tv_num));
        View fourth = row(list, 1);
        assertEquals(View.VISIBLE, fourth.findViewById(R.id.tv_level).getVisibility());
        assertEquals("4", text(fourth, R.id.tv_level));
        assertEquals("南门店", text(fourth, R.id.tv_name));
        assertEquals("3.00万", text(fourth, R.id.tv_num));
        View sides = row(list, 2);
        // The sides board shows addEncounterCus and addReportSides as given, 7 and 1.5.
        assertEquals("7", text(sides, R.id.tv_watchNum));
        assertEquals("1.5", text(sides, R.id.tv_chengjiaoNum));
        View emptyBoard = row(list, 3);
        // An empty board still has a header row: it shows the empty placeholder and hides the
        // content block.
        assertEquals(View.VISIBLE, emptyBoard.findViewById(R.id.top5_empty).getVisibility());
        assertEquals(View.GONE, emptyBoard.findViewById(R.id.ll_topcontent_layout).getVisibility());

        // The header of the first board opens the month screen for type 1. The share title is
        // built from yesterday's month, and sign "top5" with intentype 1 marks where it was opened
        // from.
        first.findViewById(R.id.ll_top_layout).performClick();
        Bundle extras = nextScreen(activity, TopMonthActivity.class);
        assertEquals("成交业绩榜", extras.getString("title"));
        assertEquals(1, extras.getInt("type"));
        assertEquals(yesterday, extras.getString("date"));
        assertEquals("top5", extras.getString("sign"));
        assertEquals(1, extras.getInt("intentype"));
        assertEquals("我正在看" + new SimpleDateFormat("MM月").format(day.getTime()) + "成交业绩榜", extras.getString("sharetitle"));
        // The empty third board's header opens type 3, so the boards are typed by their order.
        emptyBoard.findViewById(R.id.ll_top_layout).performClick();
        assertEquals(3, nextScreen(activity, TopMonthActivity.class).getInt("type"));

        // Closed while the boards load: the last answer arrives after the screen is gone.
        Robolectric.buildActivity(Top5Activity.class, new Intent(RuntimeEnvironment.getApplication(), Top5Activity.class))
                .setup().pause().stop().destroy();
        // Waits for the second first-house request, from the screen destroyed above, and for
        // OkGo's client to have no running calls, so the late reply is handled inside this test.
        Looping.until(() -> backend.requests(TOP5 + "getFirstHouseorders_v2").size() == 2
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    @Test
    public void monthPagesByTwentyUntilAShortPageShowsEmptyAndOpensTheHistory() {
        // A full page of 20 rows, the page size the request asks for.
        backend.ok(MONTH + PERFORMANCE, rows(20));
        TopMonthActivity activity = month(1);
        XRecyclerView list = activity.findViewById(R.id.xrv_list);
        Looping.until(() -> list.getAdapter().getItemCount() == 20);
        // The date extra 2024-05-31 is sent as reportdate and shown as its month, 2024-05.
        assertEquals("2024-05", text(activity.getWindow().getDecorView(), R.id.tv_time));
        assertEquals("2024-05-31", backend.lastParams(MONTH + PERFORMANCE).get("reportdate"));
        assertEquals("20", backend.lastParams(MONTH + PERFORMANCE).get("size"));

        // Page 2 returns only 3 rows, fewer than 20, which ends paging: a further scroll to the
        // end sends no request and the count stays at 2.
        backend.ok(MONTH + PERFORMANCE, rows(3));
        loadMore(list);
        Looping.until(() -> list.getAdapter().getItemCount() == 23);
        assertEquals("2", backend.lastParams(MONTH + PERFORMANCE).get("page"));
        loadMore(list);
        assertEquals(2, backend.requests(MONTH + PERFORMANCE).size());

        // The history link passes the board type and the month on.
        activity.findViewById(R.id.tv_formerly).performClick();
        Bundle extras = nextScreen(activity, Top5HistoryActivity.class);
        assertEquals(1, extras.getInt("type"));
        assertEquals("2024-05", extras.getString("date"));

        // An empty answer for board type 3 shows the no-data layout and hides the list.
        backend.ok(MONTH + "getFirstHouseorders_v2", "[]");
        TopMonthActivity empty = month(3);
        Looping.until(() -> empty.findViewById(R.id.rl_hasno_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.xrv_list).getVisibility());
    }

    @Test
    public void shareSendsTheMonthLinkToWeixinOnceThePermissionsAreGranted() throws Exception {
        // Grants the permissions up front so sharing goes ahead without a runtime prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        backend.ok(MONTH + PERFORMANCE, rows(1));
        TopMonthActivity activity = month(1);
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // Replaces the screen's private api field with a dynamic proxy of IWXAPI that records each
        // sendReq request.
        Field api = TopMonthActivity.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(activity, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((SendMessageToWX.Req) args[0]);
                    }
                    // Boolean methods answer true and all others null; a proxy returning null for
                    // a primitive boolean would throw NullPointerException on unboxing.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));

        activity.findViewById(R.id.iv_right).performClick();
        // Idles so the share menu dialog, posted by the click, exists before it is read.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce is shared by every screen
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.ll_menu_items);
        // The second menu entry is the timeline share.
        assertEquals("微信朋友圈", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();

        assertEquals(1, sent.size());
        SendMessageToWX.Req req = sent.get(0);
        // The request goes to the timeline scene, takes the sharetitle extra as its title, and its
        // link ends with the board type and month.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("我正在看05月成交业绩榜", req.message.title);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("&type=1&datefw=2024-05&from=singlemessage"));
        assertNotNull(req.message.thumbData);
    }

    @Test
    public void historyAsksForTheThreeMonthsBeforeAndEachHeaderOpensItsMonth() {
        // The same one-row answer is returned to each of the history's month requests.
        backend.ok(TOP5 + PERFORMANCE, "[{\"rowNo\":1,\"shopName\":\"21世纪不动产-北门店\",\"submitPerformance\":2}]");
        Intent intent = new Intent().putExtra("type", 1).putExtra("date", "2024-05");
        Top5HistoryActivity activity = start(Top5HistoryActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.xrv_list);
        Looping.until(() -> list.getAdapter().getItemCount() == 3);

        List<RecordedRequest> requests = backend.requests(TOP5 + PERFORMANCE);
        // The three months before 2024-05 end on 04-30, 03-31 and 02-29, since 2024 is a leap
        // year.
        String[] ends = {"2024-04-30", "2024-03-31", "2024-02-29"};
        assertEquals(3, requests.size());
        for (int i = 0; i < 3; i++) {
            // Reads a clone of the recorded body because readUtf8 consumes the buffer it reads.
            assertTrue(requests.get(i).getBody().clone().readUtf8().contains("reportdate=" + ends[i]));
        }
        assertEquals("历史成交业绩榜", text(activity.getWindow().getDecorView(), R.id.tv_title));
        layOut(list);
        assertEquals("2024-04", text(row(list, 0), R.id.tv_totalTop));
        assertEquals("北门店", text(row(list, 0), R.id.tv_name));

        // The second header (March) opens the month screen with that month's end date. Sign
        // "top5history" and intentype 2 tell it apart from a top-five start.
        row(list, 1).findViewById(R.id.ll_top_layout).performClick();
        Bundle extras = nextScreen(activity, TopMonthActivity.class);
        assertEquals("2024-03-31", extras.getString("date"));
        assertEquals(1, extras.getInt("type"));
        assertEquals("top5history", extras.getString("sign"));
        assertEquals(2, extras.getInt("intentype"));
        assertEquals("我正在看03月成交业绩榜", extras.getString("sharetitle"));
    }

    /** TopMonthActivity as Top5Activity starts it for a board of type {@code type}. */
    private static TopMonthActivity month(int type) {
        // Mirrors the extras Top5Activity puts on the intent, shown above, for a board opened on
        // 2024-05-31; the url ends with the type, which the share link is checked against.
        Bundle bundle = new Bundle();
        bundle.putString("title", "成交业绩榜");
        bundle.putString("url", "http://ranking.example/api/app/achievement_ranking?type=" + type);
        bundle.putInt("type", type);
        bundle.putString("date", "2024-05-31");
        bundle.putString("sign", "top5");
        bundle.putString("sharetitle", "我正在看05月成交业绩榜");
        bundle.putString("sharedes", "每月都有更新，权威发布，酷Boos@你");
        bundle.putInt("intentype", 1);
        return start(TopMonthActivity.class, new Intent().putExtras(bundle));
    }

    private static String rows(int count) {
        // Builds count rows ranked 1 to count with submitPerformance 1; rows(2) gives
        // [{"rowNo":1,"shopName":"店1","submitPerformance":1},{"rowNo":2,"shopName":"店2","submitPerformance":1}].
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            json.append(i > 1 ? "," : "").append("{\"rowNo\":").append(i).append(",\"shopName\":\"店").append(i)
                    .append("\",\"submitPerformance\":1}");
        }
        return json.append("]").toString();
    }

    /** Gives the list room for every row, so each one is bound. */
    private static void layOut(View list) {
        // Exact specs of 1080 by 20000 pixels make the list tall enough for 23 rows, so none is
        // left unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** A scroll that comes to rest on the last row. */
    private static void loadMore(XRecyclerView list) {
        layOut(list);
        // After the layout the last row is visible, and the idle scroll state is what
        // XRecyclerView checks before loading more; idling then runs the request it posts.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Bundle nextScreen(Activity activity, Class<?> screen) {
        // Takes the next started intent off the queue, so each call checks a new start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next.getExtras();
    }
}
