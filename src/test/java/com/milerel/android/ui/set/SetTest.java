/*
 * Exercises the settings screens against a stubbed backend, with a stored user and user id. The
 * settings page masks the stored phone and opens the two forms. The password form guards a back
 * press with a dialog, checks length before sending and stores the new password. The phone form
 * runs in two steps: it validates the password, then sends a code with a countdown and posts the
 * phone, the code and the password from step one. The agreement and policy viewer is chosen by a
 * tag extra and reads packaged assets, and the about and feedback screens come last.
 */
package com.milerel.android.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.milerel.android.Looping;
import com.milerel.android.R;
import com.milerel.android.ScreenTest;
import com.milerel.android.model.UserBean;
import com.milerel.android.util.PreferenceMethod;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SetTest extends ScreenTest {
    private static final String USER = "/backend/api/app/user/";

    @Before
    public void setUp() throws Exception {
        // The stored phone is the number the settings page masks.
        UserBean user = new UserBean();
        user.Phone = "13800138000";
        PreferenceMethod.setUser(user);
        PreferenceMethod.setUserId("12");
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Idles after the click so work posted by the click, such as a started activity or a toast,
     * has run before the assertions.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void settingsShowTheMaskedPhoneAndOpenBothForms() {
        SettingActivity a = start(SettingActivity.class, new Intent());
        assertEquals("设置", text(a, R.id.tv_title));
        // The mask keeps the first three and last four digits: 13800138000 becomes 138****8000.
        assertEquals("138****8000", text(a, R.id.tv_phone));
        click(a, R.id.ll_modifyPass);
        assertEquals(ModifyPassActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.ll_modifyPhone);
        assertEquals(ModifyPhoneActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksTheInputSendsBothPasswordsAndRemembersTheNewOne() {
        PreferenceMethod.setPassword("old123");
        backend.ok("/api/app/user/modifyPassword", "{}");
        ModifyPassActivity a = start(ModifyPassActivity.class, new Intent());

        // A back press asks for confirmation in a dialog instead of finishing; the dialog is
        // dismissed so the form can be used.
        a.onBackPressed();
        assertEquals("您确定要放弃本次修改吗?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        assertFalse(a.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        type(a, R.id.et_oldpassword, "old123");
        // "abc12" is five characters, below the 6 to 10 length rule, so the toast appears and no
        // request is sent.
        type(a, R.id.et_newpassword, "abc12");
        click(a, R.id.btn_modify);
        assertEquals("密码由6-10位数字/英文组成", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/api/app/user/modifyPassword").isEmpty());

        type(a, R.id.et_newpassword, "abc123");
        click(a, R.id.btn_modify);
        // Waits for the success layout; the in-progress layout must be hidden by then.
        Looping.until(() -> shown(a, R.id.ll_modifyok));
        Map<String, String> sent = backend.lastParams("/api/app/user/modifyPassword");
        assertEquals("old123", sent.get("pwdOld"));
        assertEquals("abc123", sent.get("pwdNew"));
        assertFalse(shown(a, R.id.ll_modifying));
        // The new password replaces the stored one, so it matches what was sent as pwdNew.
        assertEquals("abc123", PreferenceMethod.getPassword());
    }

    @Test
    public void changePhoneChecksPasswordSendsTheCodeAndStoresTheNewPhone() {
        backend.ok(USER + "validatePassword", "{}");
        backend.ok(USER + "sendSmsCode", "{}");
        backend.ok(USER + "modifyPhone", "{}");
        ModifyPhoneActivity a = start(ModifyPhoneActivity.class, new Intent());

        type(a, R.id.et_password, "pass123");
        // A valid password moves the form to its second step (ll_modifying2) once validatePassword
        // has answered.
        click(a, R.id.btn_next);
        Looping.until(() -> shown(a, R.id.ll_modifying2));
        assertEquals("pass123", backend.lastParams(USER + "validatePassword").get("password"));

        // Ten digits are rejected as a phone number before any code request; the eleven-digit
        // number below is accepted.
        type(a, R.id.et_newphone, "1390013900");
        click(a, R.id.btn_getCode);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(USER + "sendSmsCode").isEmpty());

        type(a, R.id.et_newphone, "13900139000");
        click(a, R.id.btn_getCode);
        Button getCode = a.findViewById(R.id.btn_getCode);
        // The countdown label and the disabled button appear at once after the click, before the
        // send-code reply arrives.
        assertEquals("60S", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        Looping.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13900139000", backend.lastParams(USER + "sendSmsCode").get("phone"));

        type(a, R.id.et_verifycode, "4321");
        click(a, R.id.btn_modify);
        Looping.until(() -> shown(a, R.id.ll_modifyok));
        Map<String, String> sent = backend.lastParams(USER + "modifyPhone");
        assertEquals("13900139000", sent.get("phone"));
        assertEquals("4321", sent.get("code"));
        // The phone change sends the password from step one again along with the new phone and
        // code.
        assertEquals("pass123", sent.get("password"));
        // The new number is masked the same way, 13900139000 becoming 139****9000, and replaces
        // the stored user's phone.
        assertEquals("139****9000", text(a, R.id.tv_currentPhone));
        assertEquals("13900139000", PreferenceMethod.getUser().Phone);
    }

    @Test
    public void showTextPicksTheAgreementByTagAndThePolicyOtherwise() {
        Intent intent = new Intent();
        // One Intent is reused: the second putExtra overwrites "tag", so the second start sees
        // only "privacypolicy".
        ShowTextActivity a = start(ShowTextActivity.class, intent.putExtra("tag", "serviceagreement"));
        assertEquals("服务协议", text(a, R.id.tv_title));
        // aapt must pack src/main/assets (-A) into resources.ap_ for Robolectric to find the pages
        assertTrue("assets not packaged", text(a, R.id.tv_content).contains("使用本应用即表示您同意本协议"));

        ShowTextActivity b = start(ShowTextActivity.class, intent.putExtra("tag", "privacypolicy"));
        assertEquals("隐私政策", text(b, R.id.tv_title));
        assertTrue(text(b, R.id.tv_content).contains("不会向无关的第三方提供"));
    }

    @Test
    public void aboutShowsTheVersionAndFeedbackNeedsText() {
        AboutActivity about = start(AboutActivity.class, new Intent());
        // The about screen shows the app version, the same 1.0.0 the welcome tests treat as
        // current.
        assertEquals("版本 1.0.0", text(about, R.id.tv_version));

        FeedbackActivity a = start(FeedbackActivity.class, new Intent());
        // Empty feedback is refused and the screen stays open; no feedback endpoint is stubbed,
        // yet the filled form shows success and finishes.
        click(a, R.id.btn_submit);
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        type(a, R.id.et_feedback, "希望增加导出");
        click(a, R.id.btn_submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
