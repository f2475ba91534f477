/*
 * Exercises two pieces of app code against the backend that ScreenTest starts for each test:
 * JsonCallback, driven through a real OkGo post whose answer arrives off the main thread, and the
 * permission list kept by UserPermissionUtil. The post helper blocks in Looping.until until
 * onAfter has fired, so each Recorder is complete before the test reads it.
 */
package com.milerel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lzy.okgo.OkGo;
import com.milerel.android.model.PermissionCode;
import com.milerel.android.model.UserPermissionBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.UserPermissionUtil;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.junit.Test;

public class CoreTest extends ScreenTest {
    /** Records what a request's callback was given. */
    static class Recorder extends JsonCallback<CfResponse<List<UserPermissionBean>>> {
        CfResponse<List<UserPermissionBean>> success;
        boolean after;
        CfResponse<List<UserPermissionBean>> afterValue;
        Exception afterError;

        @Override
        public void onSuccess(CfResponse<List<UserPermissionBean>> r, Call call, Response response) {
            success = r;
        }

        @Override
        public void onAfter(CfResponse<List<UserPermissionBean>> r, Exception e) {
            after = true;
            afterValue = r;
            afterError = e;
        }
    }

    private Recorder post(String url) {
        Recorder recorder = new Recorder();
        // The space in "u 1" and the int page check that values reach the backend as given: the
        // test reads them back as "u 1" and "2".
        OkGo.post(url).tag(this).params("userId", "u 1").params("page", 2).execute(recorder);
        Looping.until(() -> recorder.after);
        return recorder;
    }

    @Test
    public void jsonCallbackParsesTheAnswerAndTurnsAnErrorCodeIntoItsMessage() {
        backend.ok("/api/app/user/list", "[{\"code\":\"A\",\"name\":\"n\",\"isGranted\":true}]");
        // answer, unlike ok, sets the raw body: a code of 3 with a desc, which the test expects
        // JsonCallback to turn into an exception whose tip text is that desc.
        backend.answer("/api/app/user/fail", "{\"code\":3,\"desc\":\"账号已冻结\"}");

        Recorder ok = post("http://api.example/api/app/user/list");
        assertEquals("A", ok.success.data.get(0).code);
        assertTrue(ok.success.data.get(0).isGranted);
        assertNull(ok.afterError);
        Map<String, String> sent = backend.lastParams("/api/app/user/list");
        assertEquals("u 1", sent.get("userId"));
        assertEquals("2", sent.get("page"));

        Recorder refused = post("http://api.example/api/app/user/fail");
        // A refused call reaches onAfter with a null value and an error, and never reaches
        // onSuccess.
        assertNull(refused.success);
        assertNull(refused.afterValue);
        assertEquals("账号已冻结", Tips.errorTipMsg(refused.afterError));
    }

    @Test
    public void isAllowReadsTheListSavedAfterStart() {
        // Nothing has been saved yet in this test, so the code reads as not allowed.
        assertFalse(UserPermissionUtil.isAllow(PermissionCode.PERMISSION_YEWU_DATA));
        UserPermissionBean granted = bean(PermissionCode.PERMISSION_YEWU_DATA.getCode(), true);
        UserPermissionBean refused = bean(PermissionCode.PERMISSION_LOWER_WARN.getCode(), false);
        UserPermissionUtil.saveList(Arrays.asList(granted, refused));
        assertTrue(UserPermissionUtil.isAllow(PermissionCode.PERMISSION_YEWU_DATA));
        assertFalse(UserPermissionUtil.isAllow(PermissionCode.PERMISSION_LOWER_WARN));
        // A code missing from the saved list is refused, just like one saved with isGranted false.
        assertFalse(UserPermissionUtil.isAllow(PermissionCode.PERMISSION_TASK_APPROVAL));
    }

    private static UserPermissionBean bean(String code, boolean isGranted) {
        UserPermissionBean bean = new UserPermissionBean();
        bean.code = code;
        bean.isGranted = isGranted;
        return bean;
    }
}
