/*
 * Builds a confirm dialog whose options come from chained setters. Only onCreate reads those
 * options, so they must be set before the dialog is first shown. Unset texts and gravity keep the
 * layout's own values, and setOneBtn hides the cancel button. cancel dismisses and reports false,
 * while submit reports true and leaves the dialog open.
 */
package com.milerel.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milerel.android.R;

/**
 * The app's confirm dialog: a message with a negative and a positive button (or the positive one
 * alone). The negative button dismisses by itself; both report to the OnCloseListener.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final OnCloseListener listener;
    private String positiveName;
    private String negativeName;
    /**
     * -1 means keep the layout's gravity; any other value is passed to the content's setGravity.
     */
    private int gravity = -1;
    private boolean oneBtn;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setPositiveButton(String name) {
        positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        negativeName = name;
        return this;
    }

    public CommomDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CommomDialog setOneBtn(boolean oneBtn) {
        this.oneBtn = oneBtn;
        return this;
    }

    /**
     * Returns this, unlike Dialog.setCancelable, so it can be chained with the other setters.
     */
    public CommomDialog setIsCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        TextView contentTxt = findViewById(R.id.content);
        TextView submitTxt = findViewById(R.id.submit);
        TextView cancelTxt = findViewById(R.id.cancel);
        contentTxt.setText(content);
        if (gravity != -1) {
            contentTxt.setGravity(gravity);
        }
        if (positiveName != null) {
            submitTxt.setText(positiveName);
        }
        if (negativeName != null) {
            cancelTxt.setText(negativeName);
        }
        if (oneBtn) {
            cancelTxt.setVisibility(View.GONE);
        }
        submitTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than cancel counts as confirm; only submit and cancel have this listener.
        if (v.getId() == R.id.cancel) {
            dismiss();
            if (listener != null) {
                listener.onClick(this, false);
            }
        } else if (listener != null) {
            listener.onClick(this, true);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
