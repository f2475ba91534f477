/*
 * Tests app start-up: the privacy agreement dialog, the version check, the timed route to the
 * guide, login or main screen, and the four-page guide. Each launch builds a fresh WelcomeActivity
 * from the launcher intent. State left by earlier launches in the same test, such as the accepted
 * agreement and the login flag, decides where later launches go.
 */
package com.milerel.android.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.milerel.android.Looping;
import com.milerel.android.R;
import com.milerel.android.ScreenTest;
import com.milerel.android.ui.login.LoginActivity;
import com.milerel.android.ui.main.MainActivity;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.PrivacyDialog;
import com.milerel.android.widget.CommomDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WelcomeActivityTest extends ScreenTest {
    private static final String LATEST = "/boss/api/app/appversion/latest";

    @Before
    public void setUp() throws Exception {
        // Grants storage and phone-state permissions, so start-up goes on without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    private static WelcomeActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the screen with the launcher intent, as a tap on the home screen would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
    }

    /** Runs the welcome screen past its answer and its 3 s wait; the screen it opens. */
    private static String nextScreen(WelcomeActivity welcome) {
        Looping.until(() -> {
            // Each poll advances the main looper by 500 ms, so the 3 s wait passes within about
            // six polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(welcome).peekNextStartedActivity() != null;
        });
        // The welcome screen finishes itself when it routes on.
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunAsksForTheAgreementThenRoutesByTheStoredState() {
        // The latest version equals the app's own 1.0.0, so no update dialog interrupts the route.
        backend.ok(LATEST, "{\"latestversion\":\"1.0.0\",\"message\":\"\",\"downloadurl\":\"u\"}");
        WelcomeActivity refused = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog);
        // Refusing the agreement closes the app before the version check: no request is made.
        privacy.findViewById(R.id.btn_exit).performClick();
        assertTrue(refused.isFinishing());
        assertTrue(backend.requests(LATEST).isEmpty());

        // Accepting on first run sends the version check with ostype 1, stores the acceptance and
        // opens the guide.
        WelcomeActivity first = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        assertEquals(GuideActivity.class.getName(), nextScreen(first));
        assertEquals("1", backend.lastParams(LATEST).get("ostype"));
        assertTrue(PreferenceMethod.isShowAgreement());

        // Later launches skip the dialog; they open login until the login flag is set, then the
        // main screen.
        assertEquals(LoginActivity.class.getName(), nextScreen(launch()));
        PreferenceMethod.setLogin(true);
        assertEquals(MainActivity.class.getName(), nextScreen(launch()));
    }

    @Test
    public void aNewerVersionForcesTheUpdateAndNoVersionGoesOn() {
        PreferenceMethod.setShowAgreement(true);
        // Version 1.1.0 is newer than the app's 1.0.0, so an update dialog shows the server's
        // message.
        backend.ok(LATEST, "{\"latestversion\":\"1.1.0\",\"message\":\"发现新版本\",\"downloadurl\":\"http://127.0.0.1/app.apk\"}");
        WelcomeActivity welcome = launch();
        Looping.until(() -> ShadowDialog.getLatestDialog() instanceof CommomDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) update.findViewById(R.id.content)).getText().toString());
        TextView now = update.findViewById(R.id.submit);
        assertEquals("马上更新", now.getText().toString());
        // Tapping update opens the download URL in an ACTION_VIEW intent and closes the welcome
        // screen.
        now.performClick();
        Intent download = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/app.apk", download.getDataString());
        assertTrue(welcome.isFinishing());

        // A JSON null answer gives the no-update-info toast and the route still goes on, here to
        // the guide.
        backend.ok(LATEST, "null");
        WelcomeActivity noVersion = launch();
        assertEquals(GuideActivity.class.getName(), nextScreen(noVersion));
        assertEquals("未获取到更新信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guideHasFourPagesAndTheLastOpensLogin() {
        GuideActivity guide = start(GuideActivity.class, new Intent());
        ViewPager pager = guide.findViewById(R.id.vp_select);
        // The guide has four pages; the tap target on the last page (index 3) opens login and
        // finishes the guide.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        guide.findViewById(R.id.iv_click).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
