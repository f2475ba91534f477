package com.milerel.android.util;

import android.app.Dialog;
import android.content.Context;

import com.milerel.android.R;

/**
 * The first-run dialog that asks to agree to the service agreement and the privacy policy.
 */
public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context context) {
        super(context, R.style.customDialog);
        setContentView(R.layout.dialog_privacy);
        // Back and outside taps leave the dialog open.
        setCancelable(false);
    }
}
