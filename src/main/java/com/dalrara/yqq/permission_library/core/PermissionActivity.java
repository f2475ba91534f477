/*
 * Turns a permission request into a one-shot callback. request() keeps the IPermission in a static
 * field and starts this activity, onCreate asks the system for the permissions carried in the
 * Intent, and onRequestPermissionsResult finishes the activity and calls exactly one of ganted,
 * cancled or denied. Only one request can wait at a time, since a second request() before the
 * result replaces the stored callback.
 */
package com.dalrara.yqq.permission_library.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * A see-through plain Activity that asks for the permissions and reports the outcome to the
 * IPermission it was given. A plain Activity takes request codes wider than 16 bits.
 */
public class PermissionActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_REQUEST_CODE = "requestCode";
    private static IPermission sCallback;

    public static void request(Context context, String[] permissions, int requestCode, IPermission callback) {
        sCallback = callback;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        // Starting an activity from a non-Activity Context, such as the Application, requires a
        // new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS),
                getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The callback is taken and cleared first, so a later result finds null and returns
        // without calling anything.
        IPermission callback = sCallback;
        sCallback = null;
        finish();
        if (callback == null) {
            return;
        }
        // Every result must be granted, and an empty array counts as not granted. Example: two
        // permissions where one is refused and still has a rationale to show give cancled; refused
        // with no rationale, denied.
        boolean granted = grantResults.length > 0;
        boolean askAgain = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                askAgain |= shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (granted) {
            callback.ganted();
        } else if (askAgain) {
            callback.cancled();
        } else {
            callback.denied();
        }
    }
}
