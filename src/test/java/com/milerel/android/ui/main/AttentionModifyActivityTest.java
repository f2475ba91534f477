/*
 * Drives the attention-selection screen in Robolectric against a stubbed backend. Five indicators
 * are served, three ids arrive preselected through the intent, and the test taps rows and the save
 * button. It checks the at-most-three and exactly-three rules, that refused saves send no request,
 * and that a valid save posts the chosen types and finishes with RESULT_OK.
 */
package com.milerel.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.milerel.android.Looping;
import com.milerel.android.R;
import com.milerel.android.ScreenTest;
import com.milerel.android.util.PreferenceMethod;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AttentionModifyActivityTest extends ScreenTest {
    private static final String API = "/app-api/api/app/tac/";

    @Before
    public void setUp() throws Exception {
        PreferenceMethod.setUserId("12");
    }

    /**
     * Idles the main looper for 100 ms so the list can lay out and bind its holders before the row
     * is clicked, because findViewHolderForAdapterPosition returns null for a position that is not
     * bound.
     */
    private static void tap(AttentionModifyActivity screen, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        screen.xrv_list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_attention).performClick();
    }

    private static String saveTip(AttentionModifyActivity screen) {
        Looping.until(() -> true);
        screen.btn_save.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void exactlyThreeIndicatorsAreSaved() {
        StringBuilder targets = new StringBuilder("[");
        // Builds five indicators with targettype 1 to 5; for type 2 the entry is
        // {"targetname":"指标2","targetdata":"1","targetnameunit":"","targettype":2}, and entries
        // after the first get a leading comma.
        for (int type = 1; type <= 5; type++) {
            targets.append(type > 1 ? "," : "").append("{\"targetname\":\"指标").append(type)
                    .append("\",\"targetdata\":\"1\",\"targetnameunit\":\"\",\"targettype\":").append(type).append('}');
        }
        backend.ok(API + "iocserviceselecttarget", "{\"targetlist\":" + targets + "]}");
        backend.ok(API + "iocserviceselectsz", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttentionModifyActivity.class).putExtra("ids", "1,2,3");
        AttentionModifyActivity screen = Robolectric.buildActivity(AttentionModifyActivity.class, intent).setup().visible().get();
        // Waits until the fifth row (position 4) is bound, so every row can be tapped.
        Looping.until(() -> screen.xrv_list.findViewHolderForAdapterPosition(4) != null);
        assertEquals("1", backend.lastParams(API + "iocserviceselecttarget").get("isCheckAll"));

        // Positions 0 to 2 start selected from ids 1,2,3, so a fourth pick is refused with the
        // limit toast and the selection stays at three.
        tap(screen, 3);
        assertEquals("只能选择展示3项关注指标", ShadowToast.getTextOfLatestToast());
        // Deselecting position 2 leaves two picks, then deselecting 0 and 1 leaves none; each
        // state gets its own save message.
        tap(screen, 2);
        assertEquals("必须选择3项关注指标", saveTip(screen));
        tap(screen, 0);
        tap(screen, 1);
        assertEquals("请至少选择一项关注指标", saveTip(screen));
        // None of the refused saves reached the save endpoint.
        assertTrue(backend.requests(API + "iocserviceselectsz").isEmpty());

        // Selects positions 1, 3 and 4, which is targettype 2, 4 and 5, so the posted value is
        // "2,4,5" in list order.
        tap(screen, 1);
        tap(screen, 3);
        tap(screen, 4);
        saveTip(screen);
        Looping.until(screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("2,4,5", backend.lastParams(API + "iocserviceselectsz").get("targettype"));
    }
}
