/*
 * Tests the message screens: MsgCenterActivity with its unread marks and the three list screens it
 * opens. The lists are AppMsgActivity, SystemMsgActivity and YewuMsgActivity, each paging with a
 * refused load-more that is retried. The tests also cover the detail screens: AppMsgDetailActivity
 * with its share bridge, YeWuMsgDetailActivity fed by the row's Intent, and
 * SystemMsgDetailActivity fed by its extra. setUp logs in with area code "B115 ". Rows are read
 * through row, which waits for the view holder, and taps through tap, which returns the started
 * Intent.
 */
package com.milerel.android.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.milerel.android.Looping;
import com.milerel.android.R;
import com.milerel.android.ScreenTest;
import com.milerel.android.util.JsMethods;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MsgTest extends ScreenTest {
    private static final String API = "/service/api/app/";

    @Before
    public void setUp() throws Exception {
        // The trailing space is kept on purpose by these tests. announcements/unread sends "B115"
        // trimmed, while announcements/list2 sends "B115 " unchanged.
        logIn("B115 ");
    }

    /**
     * Waits until the holder at position is laid out before returning its child view with the
     * given id.
     */
    private static View row(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.xrv_list);
        Looping.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** A query field of the last request to path (these POSTs carry their fields in the URL). */
    private String query(String path, String name) {
        // list2 and detail requests carry their fields in the URL query, so they are read from the
        // recorded request rather than through lastParams.
        java.util.List<okhttp3.mockwebserver.RecordedRequest> sent = backend.requests(path);
        return sent.get(sent.size() - 1).getRequestUrl().queryParameter(name);
    }

    /** Clicks a view and returns the screen it starts. */
    private static Intent tap(View view) {
        // Idling first runs the work posted by the previous click, so this click is not dropped as
        // a repeat.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    @Test
    public void msgCenterMarksUnreadKindsAndOpensTheirLists() {
        // Only mstype 1 has a count of 0, and only iv_appMsg stays hidden. The other two marks
        // show.
        backend.ok(API + "announcements/unread", "[{\"mstype\":0,\"count\":2},{\"mstype\":1,\"count\":0}]");
        backend.ok(API + "bilist/getbinum", "3");
        MsgCenterActivity center = start(MsgCenterActivity.class, new Intent());
        Looping.until(() -> center.iv_yewuMsg.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, center.iv_sysMsg.getVisibility());
        assertEquals(View.GONE, center.iv_appMsg.getVisibility());
        assertEquals("B115", backend.lastParams(API + "announcements/unread").get("areaCode"));
        // The title lives in the window's layout, so it is found through the decor view.
        assertEquals("消息中心", text(center.getWindow().getDecorView(), R.id.tv_title));

        assertEquals(YewuMsgActivity.class.getName(), tap(center.ll_yewuMsg).getComponent().getClassName());
        assertEquals(AppMsgActivity.class.getName(), tap(center.ll_appMsg).getComponent().getClassName());
        assertEquals(SystemMsgActivity.class.getName(), tap(center.ll_systemMsg).getComponent().getClassName());
    }

    @Test
    public void appMsgPagesRefreshesToEmptyAndOpensTheDetail() {
        backend.answer(API + "stations/list2", "{\"code\":0,\"pageCount\":2,\"data\":["
                + "{\"stationsId\":7,\"stationTitle\":\"开业\",\"stationDescription\":\"新店\",\"isread\":0,\"sharetf\":\"1\"},"
                + "{\"stationsId\":8,\"stationTitle\":\"培训\",\"isread\":1}]}");
        AppMsgActivity screen = start(AppMsgActivity.class, new Intent());
        XRecyclerView list = screen.xrv_list;
        Looping.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("开业", text(row(screen, 0, R.id.ll_main), R.id.tv_title));
        // isread 0 shows the unread dot and isread 1 hides it.
        assertEquals(View.VISIBLE, row(screen, 0, R.id.iv_unread).getVisibility());
        assertEquals(View.GONE, row(screen, 1, R.id.iv_unread).getVisibility());

        // The detail Intent copies the share fields of row 0. Its url ends with type=1 and
        // messageid equal to stationsId 7.
        Intent detail = tap(row(screen, 0, R.id.ll_main));
        assertEquals(AppMsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle extras = detail.getExtras();
        assertEquals("站内消息", extras.getString("title"));
        assertTrue(extras.getString("url").endsWith("&type=1&messageid=7"));
        assertEquals("1", extras.getString("sharetf"));
        assertEquals("开业", extras.getString("sharetitle"));
        assertEquals("新店", extras.getString("sharedes"));
        assertEquals("7", extras.getString("stationsId"));

        // the scroll coming to rest on the last row loads page 2, the last one (once both page-1
        // requests of the opening have been answered)
        Looping.until(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Once both page-1 requests are done, the refusal answers the load-more and not a page-1
        // request that is still open.
        refuseLoadMore(list, API + "stations/list2");
        backend.answer(API + "stations/list2", "{\"code\":0,\"pageCount\":2,\"data\":[{\"stationsId\":9,\"stationTitle\":\"通知\",\"isread\":1}]}");
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Looping.until(() -> list.getAdapter().getItemCount() == 3);
        // pageCount 2 lets the screen ask page 2; the page index travels in the URL as pageIndex.
        assertEquals("2", query(API + "stations/list2", "pageIndex"));
        list.scrollToPosition(2);
        // The row at position 2 shows lin_bottom, the last row of the last page.
        assertEquals(View.VISIBLE, row(screen, 2, R.id.lin_bottom).getVisibility());

        // Refreshing to an empty list asks pageIndex 1, shows ll_no_msg and hides the list.
        backend.ok(API + "stations/list2", "[]");
        list.refresh();
        Looping.until(() -> screen.ll_no_msg.getVisibility() == View.VISIBLE);
        assertEquals("1", query(API + "stations/list2", "pageIndex"));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void systemMsgRowOpensTheDetailAsType99() {
        backend.answer(API + "announcements/list2", "{\"code\":0,\"pageCount\":2,\"data\":[{\"announcementId\":5,\"announcementTitle\":\"放假\","
                + "\"announcementContent\":\"五一\",\"publishTime\":\"2024-04-30\",\"isread\":0}]}");
        SystemMsgActivity screen = start(SystemMsgActivity.class, new Intent());
        View main = row(screen, 0, R.id.ll_main);
        assertEquals("放假", text(main, R.id.tv_title));
        assertEquals("五一", text(main, R.id.tv_standard));
        // areaCode is sent here exactly as stored, trailing space included.
        assertEquals("B115 ", query(API + "announcements/list2", "areaCode"));

        Intent detail = tap(main);
        assertEquals(AppMsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("消息详情", detail.getStringExtra("title"));
        assertEquals(99, detail.getIntExtra("type", 0));
        assertTrue(detail.getStringExtra("url").endsWith("&type=2&messageid=5"));

        Looping.until(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        refuseLoadMore(screen.xrv_list, API + "announcements/list2");
        backend.ok(API + "announcements/list2", "[]");
        screen.xrv_list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Four requests: the two page-1 requests of the opening, the refused page 2 and page 2
        // again.
        Looping.until(() -> backend.requests(API + "announcements/list2").size() == 4);
        assertEquals("2", query(API + "announcements/list2", "pageIndex"));
    }

    @Test
    public void yewuMsgRowOpensItsDetailWhichShowsIt() {
        backend.answer(API + "bilist/getbi2", "{\"code\":0,\"pageCount\":2,\"data\":[{\"title\":\"低效预警\",\"content\":\"带看偏少\",\"createtime\":\"2024-05-06 08:30:00\"}]}");
        YewuMsgActivity screen = start(YewuMsgActivity.class, new Intent());
        View layout = row(screen, 0, R.id.rl_layout);
        // createtime is shown without its seconds.
        assertEquals("2024-05-06 08:30", text(layout, R.id.tv_time));
        Map<String, String> sent = backend.lastParams(API + "bilist/getbi2");
        assertEquals("1", sent.get("page"));
        assertEquals("10", sent.get("size"));
        Looping.until(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        refuseLoadMore(screen.xrv_list, API + "bilist/getbi2");
        backend.ok(API + "bilist/getbi2", "[]");
        screen.xrv_list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Three requests: page 1, the refused page 2 and page 2 again.
        Looping.until(() -> backend.requests(API + "bilist/getbi2").size() == 3);
        assertEquals("2", backend.lastParams(API + "bilist/getbi2").get("page"));

        // The row's Intent is passed as is to start the detail screen, which reads title, content
        // and time from it.
        Intent intent = tap(layout);
        assertEquals("带看偏少", intent.getStringExtra("content"));
        YeWuMsgDetailActivity detail = start(YeWuMsgDetailActivity.class, intent);
        assertEquals("低效预警", detail.mTvTitle.getText().toString());
        assertEquals("带看偏少", detail.mTvContent.getText().toString());
        assertEquals("2024-05-06 08:30", detail.mTvTime.getText().toString());
    }

    @Test
    public void appMsgDetailShowsThePageAndSharesWhenTheMessageAllowsIt() throws Exception {
        // sharetf "1" is what makes iv_right visible, so the message can be shared.
        Intent intent = new Intent().putExtra("title", "站内消息").putExtra("url", "http://msgapi.example/detail?messageid=7")
                .putExtra("sharetf", "1").putExtra("sharetitle", "开业").putExtra("sharedes", "新店");
        AppMsgDetailActivity detail = start(AppMsgDetailActivity.class, intent);
        assertEquals("站内消息", text(detail.getWindow().getDecorView(), R.id.tv_title));
        WebView web = detail.mWebView;
        assertEquals("http://msgapi.example/detail?messageid=7", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("Android") instanceof JsMethods);
        assertEquals(View.VISIBLE, detail.iv_right.getVisibility());
        detail.iv_right.performClick();
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
        // the page's own script calls the bridge on the WebView's own thread
        int shown = ShadowToast.shownToastCount();
        Thread bridge = new Thread(() -> ((JsMethods) shadowOf(web).getJavascriptInterface("Android"))
                .shareC21("{\"link\":\"http://msgapi.example/detail?messageid=7\",\"title\":\"开业\"}"));
        bridge.start();
        bridge.join();
        // Counting toasts tells the bridge's 成功了 apart from the one the icon tap already showed.
        Looping.until(() -> ShadowToast.shownToastCount() == shown + 1);
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());

        AppMsgDetailActivity notice = start(AppMsgDetailActivity.class, new Intent().putExtra("title", "消息详情")
                .putExtra("url", "http://x.example/").putExtra("type", 99));
        assertEquals(View.GONE, notice.iv_right.getVisibility());
    }

    @Test
    public void systemMsgDetailShowsTheAnnouncementOfItsExtra() {
        // The announcement detail comes from the /notice prefix, and announcementId is sent in the
        // URL query.
        backend.ok("/notice/api/app/announcements/detail", "{\"announcementTitle\":\"放假\",\"announcementContent\":\"五一放假三天\",\"publishTime\":\"2024-04-30\"}");
        SystemMsgDetailActivity detail = start(SystemMsgDetailActivity.class, new Intent().putExtra("announcementId", "5"));
        Looping.until(() -> "五一放假三天".contentEquals(detail.tv_standard.getText()));
        assertEquals("2024-04-30", detail.tv_time.getText().toString());
        assertEquals("放假", detail.tv_title.getText().toString());
        assertEquals("5", query("/notice/api/app/announcements/detail", "announcementId"));
    }
}
