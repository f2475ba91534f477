/*
 * Runs a one-second countdown on a button. startTimer disables the button and posts the first
 * message, and each message shows the remaining seconds and reposts itself. At zero, the button
 * gets its given text back and is enabled again. The Handler binds to the Looper of the thread
 * that constructs it.
 */
package com.milerel.android.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class TimeUtils {

    private int time = 60;
    private Button btnSure;
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == 1){
                if (time > 0){
                    btnSure.setEnabled(false);
                    btnSure.setText(""+time+"S");
                    time--;
                     handler.sendEmptyMessageDelayed(1,1000);
                }else{
                    // The count is reset when it reaches zero, so a second startTimer on the
                    // same instance counts down again.
                    time = 60;
                    btnSure.setText(btnText);
                    btnSure.setEnabled(true);
                }
            }
        }
    };
    private String btnText;
    public TimeUtils(Button btnSure,String btnText){
        this.btnSure = btnSure;
        this.btnText = btnText;
    }

    public void startTimer(){
        btnSure.setEnabled(false);
        handler.sendEmptyMessageDelayed(1,0);
    }

    public void clearTimer(){
        // Drops pending ticks but neither resets time nor re-enables the button.
        handler.removeCallbacksAndMessages(null);
    }
}
