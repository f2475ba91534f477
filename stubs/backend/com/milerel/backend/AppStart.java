/*
 * The README's start command (not a test: the normal test run skips it):
 *   mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the backend stand-in on the sample answers in stubs/backend/data, launches the app's
 * launcher activity through its Application (MyApplication) under Robolectric with okgo.server
 * pointing at the stand-in, and lets it run as a user would: it agrees to the privacy dialog, grants
 * the permissions asked for, turns to the guide's last page and taps it, logs in with the sample
 * user, and follows every screen the app starts. The screen reached is written to
 * target/start-screen.png and its visible text is printed.
 */
package com.milerel.backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.milerel.android.R;
import com.milerel.android.ui.login.LoginActivity;
import com.milerel.android.ui.main.MainActivity;
import com.milerel.android.ui.welcome.GuideActivity;
import com.milerel.android.util.PrivacyDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /** The sample user; the stand-in answers every login with stubs/backend/data/crm/api/app/login/loginValidate.json. */
    static final String USER = "zhangsan";
    static final String PASSWORD = "123456";

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private boolean loggedIn;

    @Test
    public void start() throws Exception {
        Backend backend = new Backend().load(new File("stubs/backend/data")).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName() + ", server " + System.getProperty("okgo.server"));
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            for (int round = 0; round < 30; round++) {
                settle();
                boolean acted = act(top());
                if (!follow() && !acted) {
                    break;
                }
            }
            settle();
            report(top());
        } finally {
            backend.shutdown();
        }
    }

    /** Runs the main looper for a few seconds of app time while the answers arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(15);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("-> " + type.getSimpleName());
        stack.add(Robolectric.buildActivity(type, intent).setup().visible());
    }

    /** Opens what the live screens started; drops the finished ones. True when the top changed. */
    private boolean follow() throws ClassNotFoundException {
        Activity before = top();
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(next);
            }
        }
        for (int i = stack.size() - 1; i >= 0 && stack.size() > 1; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                (wasTop ? controller.pause().stop() : controller).destroy();
                if (wasTop) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
        return top() != before;
    }

    /** What a user does on the screen shown; true when something was done. */
    private boolean act(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof PrivacyDialog && dialog.isShowing()) {
            System.out.println("   agrees to the privacy dialog");
            dialog.findViewById(R.id.btn_enter).performClick();
            return true;
        }
        if (activity instanceof com.dalrara.yqq.permission_library.core.PermissionActivity) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            System.out.println("   grants " + Arrays.toString(request.requestedPermissions));
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            return true;
        }
        if (activity instanceof GuideActivity) {
            ViewPager pager = activity.findViewById(R.id.vp_select);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            System.out.println("   taps the guide's last page");
            pager.findViewById(R.id.iv_click).performClick();
            return true;
        }
        if (activity instanceof LoginActivity && !loggedIn) {
            loggedIn = true;
            System.out.println("   logs in as " + USER + " / " + PASSWORD);
            ((EditText) activity.findViewById(R.id.et_username)).setText(USER);
            ((EditText) activity.findViewById(R.id.et_password)).setText(PASSWORD);
            activity.findViewById(R.id.btn_login).performClick();
            return true;
        }
        return false;
    }

    private static void report(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
            text.append("[dialog]\n");
            collectText(dialogRoot, text);
        }
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + activity.getClass().getName());
        System.out.println("PNG: " + png.getAbsolutePath());
        System.out.println("Visible text:");
        System.out.print(text);
    }

    private static void collectText(View view, StringBuilder out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }
}
