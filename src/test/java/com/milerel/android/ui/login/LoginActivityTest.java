/*
 * Drives LoginActivity through its form against the backend. A good answer must store the user and
 * credentials, register the JPush id and start MainActivity exactly once; a refused answer must
 * only show the server's desc in a toast. typed starts a fresh screen and fills both fields
 * without pressing anything.
 */
package com.milerel.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.milerel.android.Looping;
import com.milerel.android.ScreenTest;
import com.milerel.android.ui.main.MainActivity;
import com.milerel.android.util.PreferenceMethod;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ScreenTest {
    private static final String LOGIN = "/crm/api/app/login/loginValidate";
    private static final String JPUSH = "/crm/api/app/jpush/cr";

    private static LoginActivity typed(String name, String password) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.et_username.setText(name);
        login.et_password.setText(password);
        return login;
    }

    @Test
    public void aGoodLoginStoresTheUserRegistersThePushIdAndOpensMainOnce() {
        backend.ok(LOGIN, "{\"ID\":12,\"UserName\":\"zhangsan\",\"AreaCode\":\"0101\"}");
        backend.ok(JPUSH, "{}");
        // With an empty password the login button is disabled and the show-password icon hidden;
        // typing a password enables the button.
        LoginActivity login = typed("zhangsan", "");
        assertFalse(login.btn_login.isEnabled());
        assertEquals(View.GONE, login.iv_passwordShow_change.getVisibility());
        login.et_password.setText("123456");
        assertTrue(login.btn_login.isEnabled());
        // The eye icon switches the field to HideReturnsTransformationMethod, so the password
        // shows as plain text.
        login.iv_passwordShow_change.performClick();
        assertTrue(login.et_password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        login.iv_check.setChecked(true);
        // The eye click just before leaves ButterKnife clicks off until the looper runs; idling
        // here lets the login click through.
        shadowOf(Looper.getMainLooper()).idle();
        login.btn_login.performClick();
        Looping.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Map<String, String> sent = backend.lastParams(LOGIN);
        assertEquals("zhangsan", sent.get("userid"));
        assertEquals("123456", sent.get("password"));
        assertEquals(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()),
                backend.lastParams(JPUSH).get("RegisteredId"));
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Running the looper once more and then finding no further started activity is how the
        // test checks that MainActivity opens once, not twice.
        Looping.until(() -> true);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(PreferenceMethod.isLogin());
        assertEquals("0101", PreferenceMethod.getUser().AreaCode);
        assertEquals("zhangsan", PreferenceMethod.getUsername());
        assertEquals("123456", PreferenceMethod.getPassword());
    }

    @Test
    public void aRefusedLoginShowsTheServersMessage() {
        // The login path answers with a code and desc; the desc is the text the toast must show.
        backend.answer(LOGIN, "{\"code\":1,\"desc\":\"账号或密码错误\"}");
        LoginActivity login = typed("zhangsan", "bad");
        login.btn_login.performClick();
        Looping.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(PreferenceMethod.isLogin());
        // A refused login sends no push registration.
        assertTrue(backend.requests(JPUSH).isEmpty());
    }
}
