/*
 * Tests MainActivity, the home screen, for one logged-in user with area code 0101. setUp queues
 * answers for every request the home makes, and home adds the banner list, builds the screen
 * visible and waits until it is loaded. The tests check three areas: targets and badges with the
 * permission-gated menu, banner taps that open BannerViewActivity, and logout plus the double back
 * press. Screen changes are read through next, which returns null when no activity was started.
 */
package com.milerel.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milerel.android.Looping;
import com.milerel.android.R;
import com.milerel.android.ScreenTest;
import com.milerel.android.model.UserBean;
import com.milerel.android.ui.login.LoginActivity;
import com.milerel.android.ui.msg.MsgCenterActivity;
import com.milerel.android.util.PreferenceMethod;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import q.rorbin.badgeview.QBadgeView;

public class MainActivityTest extends ScreenTest {
    private static final String API = "/service/api/app/";
    private static final String BANNERS = API + "hc/hcselect";

    @Before
    public void setUp() throws Exception {
        UserBean user = new UserBean();
        user.ID = 12;
        user.AreaCode = "0101";
        PreferenceMethod.setLogin(true);
        PreferenceMethod.setUser(user);
        PreferenceMethod.setUserId("12");
        // The auth list grants KuBoss.App.Message and refuses KuBoss.App.Setup. This decides that
        // iv_right opens MsgCenterActivity while ll_set only toasts.
        backend.ok(API + "login/getOfficeByUser", "{\"office\":[],\"auth\":[{\"code\":\"KuBoss.App.Message\",\"isGranted\":true},"
                + "{\"code\":\"KuBoss.App.Setup\",\"isGranted\":false}]}");
        // targettype values 1, 2 and 5 come back later as the ids extra "1,2,5". targetdata and
        // targetnameunit join into texts like "36套".
        backend.ok(API + "tac/iocserviceselecttarget", "{\"targetlist\":[{\"targetname\":\"新增房源\",\"targetdata\":\"36\",\"targetnameunit\":\"套\",\"targettype\":1},"
                + "{\"targetname\":\"新增客源\",\"targetdata\":\"58\",\"targetnameunit\":\"个\",\"targettype\":2},"
                + "{\"targetname\":\"带看量\",\"targetdata\":\"21\",\"targetnameunit\":\"次\",\"targettype\":5}]}");
        backend.ok(API + "slist/getsign_v2", "[{\"officename\":\"城东一店\",\"message_signType\":\"1\",\"housename\":\"阳光花园\",\"signingtime\":\"03-05\"},"
                + "{\"officename\":\"城东二店\",\"message_signType\":\"2\",\"housename\":\"滨江苑\",\"signingtime\":\"03-04\"}]");
        backend.ok(API + "announcements/unread", "[{\"mstype\":0,\"count\":2},{\"mstype\":1,\"count\":1}]");
        backend.ok(API + "bilist/getbinum", "3");
    }

    private MainActivity home(String banners) {
        backend.ok(BANNERS, "{\"targetlist\":" + banners + "}");
        // visible() attaches the window, which the banner pager needs before it lays out its
        // pages.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // mAdapter reaching two items is the sign that the home has loaded, and every test relies
        // on it.
        Looping.until(() -> main.mAdapter.getItemCount() == 2);
        return main;
    }

    /**
     * Searches the target's parent for a QBadgeView child and returns its text. It returns null
     * when no badge has been added yet.
     */
    private static String badge(View target) {
        ViewGroup box = (ViewGroup) target.getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof QBadgeView) {
                return ((TextView) box.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static String next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void homeShowsItsDataAndGatesTheMenuByPermission() {
        backend.ok(API + "arac/selectReceiverT", "{\"approvalstatus\":3}");
        MainActivity main = home("[]");
        assertEquals("36套", main.tv_num1.getText().toString());
        assertEquals("带看量", main.tv_hint3.getText().toString());
        // The message badge reads 6, the unread counts 2 and 1 plus the 3 from bilist/getbinum.
        Looping.until(() -> "6".equals(badge(main.iv_right)));
        Looping.until(() -> "3".equals(badge(main.iv_taskIcon)));
        // An empty banner list shows iv_default and hides the viewpager.
        assertEquals(View.VISIBLE, main.iv_default.getVisibility());
        assertEquals(View.GONE, main.viewpager.getVisibility());
        // the opening's shop request, answered after the others, still closes the progress dialog
        MainPresenter shop = new MainPresenter();
        shop.attachView(main);
        shop.getMyShop("0101");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Looping.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        main.rl_attention2.performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(AttentionModifyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1,2,5", edit.getStringExtra("ids"));

        Looping.until(() -> true);
        main.ll_set.performClick();
        // Setup is not granted, so the tap shows 没有权限 and starts nothing.
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));
        Looping.until(() -> true);
        main.iv_right.performClick();
        assertEquals(MsgCenterActivity.class.getName(), next(main));
    }

    @Test
    public void aBannerWithALinkOpensItsPage() {
        // The first banner has an empty redrectURL and opens nothing; the second one carries its
        // URL as bannerUrl.
        MainActivity main = home("[{\"imgurl\":\"\",\"redrectURL\":\"\"},{\"imgurl\":\"\",\"redrectURL\":\"http://127.0.0.1/spring\"}]");
        Looping.until(() -> main.viewpager.getVisibility() == View.VISIBLE);
        // The pager's first child is the RecyclerView that holds the pages.
        RecyclerView pages = (RecyclerView) main.viewpager.getChildAt(0);
        Looping.until(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        assertNull(next(main));
        pages.scrollToPosition(1);
        Looping.until(() -> pages.findViewHolderForAdapterPosition(1) != null);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(BannerViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/spring", page.getStringExtra("bannerUrl"));
    }

    @Test
    public void logoutAsksFirstAndBackTwiceExits() {
        backend.ok(API + "login/loginOut", "{}");
        MainActivity main = home("[]");
        main.btn_logout.performClick();
        // R.id.submit confirms the logout dialog. Only after that does the screen finish and start
        // LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Looping.until(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), next(main));
        // The login flag in preferences is cleared on logout.
        assertFalse(PreferenceMethod.isLogin());

        MainActivity again = home("[]");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only toasts; the second one finishes the screen.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次关闭应用", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        again.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(again.isFinishing());
    }
}
