package com.milerel.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.milerel.android.model.UserBean;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: Robolectric, ButterKnife clicks re-enabled, and a backend stand-in for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        Looping.freshClicks();
        // Each test gets its own backend, so answers and recorded requests do not carry over from
        // the previous test.
        backend = new Backend().start();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** Starts the screen with the Intent its caller sends (the class is set here) and runs it to resumed. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass replaces any component already on the intent, so callers pass only extras.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Logs in user 12 of this area (getUserId sends the id RSA-encrypted). */
    protected static void logIn(String areaCode) {
        UserBean user = new UserBean();
        // AreaCode comes back as the areaCode parameter of later requests (B115 in LowerWarnTest).
        user.AreaCode = areaCode;
        PreferenceMethod.setUser(user);
        PreferenceMethod.setUserId("12");
    }

    protected static String text(View parent, int id) {
        // Throws if the id is missing (null) or the view is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
