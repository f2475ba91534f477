package com.milerel.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.milerel.android.model.UserBean;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: Robolectric, ButterKnife clicks re-enabled, and a backend stand-in for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        Looping.freshClicks();
        backend = new Backend().start();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** Starts the screen with the Intent its caller sends (the class is set here) and runs it to resumed. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Logs in user 12 of this area (getUserId sends the id RSA-encrypted). */
    protected static void logIn(String areaCode) {
        UserBean user = new UserBean();
        user.AreaCode = areaCode;
        PreferenceMethod.setUser(user);
        PreferenceMethod.setUserId("12");
    }

    /**
     * Has the server refuse the next page of {@code path}, scrolls to the end of {@code list}
     * and waits for the refusal's toast; the screen is then to end its footer and take its page back.
     */
    protected void refuseLoadMore(XRecyclerView list, String path) {
        backend.answer(path, "{\"code\":1,\"desc\":\"网络异常\"}");
        int shown = ShadowToast.shownToastCount();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Looping.until(() -> true);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Looping.until(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
