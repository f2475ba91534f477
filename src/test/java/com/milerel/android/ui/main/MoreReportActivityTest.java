/*
 * Tests paging in MoreReportActivity against slist/getsign_v2, ten rows per page. A full page of
 * 10 lets the next scroll to the end ask the following page. A refused load-more is asked again,
 * and a shorter page stops further requests. Pull refresh then asks page 1 again and replaces the
 * rows.
 */
package com.milerel.android.ui.main;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.milerel.android.Looping;
import com.milerel.android.ScreenTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MoreReportActivityTest extends ScreenTest {
    private static final String REPORTS = "/service/api/app/slist/getsign_v2";

    /**
     * Queues a list of count report rows for the next request, with office names 店0, 店1 and so on.
     */
    private void answer(int count) {
        StringBuilder list = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            list.append(i > 0 ? "," : "").append("{\"officename\":\"店").append(i).append("\",\"housename\":\"房\"}");
        }
        backend.ok(REPORTS, list + "]");
    }

    /**
     * Scrolling alone does not load. Load-more is triggered when the list reports
     * SCROLL_STATE_IDLE at the end.
     */
    private static void scrollToEnd(MoreReportActivity screen) {
        screen.xrv_list.scrollToPosition(screen.mAdapter.getItemCount() - 1);
        Looping.until(() -> true);
        screen.xrv_list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void pagesLoadUntilAShortPageAndPullRefreshStartsOver() {
        answer(10);
        MoreReportActivity screen = Robolectric.buildActivity(MoreReportActivity.class).setup().visible().get();
        Looping.until(() -> screen.mAdapter.getItemCount() == 10);
        Map<String, String> first = backend.lastParams(REPORTS);
        assertEquals("1", first.get("page"));
        assertEquals("10", first.get("size"));

        // a failed load-more ends its footer, and the next one asks the same page again
        refuseLoadMore(screen.xrv_list, REPORTS);
        // A 3-row page is shorter than the page size of 10, which the screen treats as the last
        // page.
        answer(3);
        scrollToEnd(screen);
        Looping.until(() -> screen.mAdapter.getItemCount() == 13);
        assertEquals("2", backend.lastParams(REPORTS).get("page"));
        scrollToEnd(screen);
        // Three requests in all: page 1, the refused page 2 and page 2 again. The last scroll
        // after the short page sends nothing.
        assertEquals(3, backend.requests(REPORTS).size());

        // Refresh starts over at page 1, and the 3-row answer replaces all 13 rows.
        screen.xrv_list.refresh();
        Looping.until(() -> screen.mAdapter.getItemCount() == 3);
        assertEquals("1", backend.lastParams(REPORTS).get("page"));
    }
}
