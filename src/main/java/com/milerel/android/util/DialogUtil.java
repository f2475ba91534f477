/*
 * Builds and immediately shows the app's prompts. There are two kinds: CommomDialog message boxes
 * in the customDialog style, and BottomMenuFragment bottom menus. Each method chains setters on a
 * new widget and ends with show(), and no state is kept between calls. For two-button prompts and
 * the update prompt, the caller's OnCloseListener decides what happens. Fixed notices use an
 * inline listener that only dismisses. Menu choices always go to the caller's OnItemClickListener,
 * so what each option does is decided outside this class.
 */
package com.milerel.android.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import com.milerel.android.R;
import com.milerel.android.widget.CommomDialog;
import com.milerel.android.widget.bottom_menu.BottomMenuFragment;
import com.milerel.android.widget.bottom_menu.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class DialogUtil {

    /**
     * actiivty 外部调用的 退出登录
     */
    public static void showExitDialog(final Context context, final CommomDialog.OnCloseListener callback) {
        // Nothing here dismisses the dialog or acts on the answer. The caller's callback gets the
        // dialog and the confirm flag and must do both.
        new CommomDialog(context, R.style.customDialog, "您确定要退出本次登录吗?", callback)
                .setNegativeButton("取消").setPositiveButton("确定").show();
    }

    /**
     * actiivty 外部调用的 放弃修改
     */
    public static void showAbandonModifyDialog(Context context, CommomDialog.OnCloseListener callback) {
        new CommomDialog(context, R.style.customDialog, "您确定要放弃本次修改吗?", callback)
                .setNegativeButton("取消").setPositiveButton("确定").show();
    }

    /**
     * actiivty 外部调用的 打电话
     * @param phone 电话号码
     */
    public static void showPhoneDialog(final Context context, final String phone) {
        // The same phone string is both the shown message and the number dialed. For example,
        // "10086" is displayed as-is and, on confirm, becomes the URI tel:10086.
        new CommomDialog(context, R.style.customDialog, phone, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // When confirm is false this listener does nothing itself, so closing in that case
                // is up to CommomDialog.
                if (confirm) {
                    // The dialog is dismissed before startActivity so the prompt is gone when the
                    // call screen opens.
                    dialog.dismiss();
                    Intent intent = new Intent();
                    // ACTION_CALL places the call directly, whereas ACTION_DIAL would only prefill
                    // the dialer.
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phone));
                    context.startActivity(intent);
                }
            }
        }).setNegativeButton("取消").setPositiveButton("呼叫").show();
    }

    /**
     * Single-button notice with fixed text. Left gravity suits its longer message, and the
     * listener dismisses whatever the confirm flag is, so the one button just closes it.
     */
    public static void showHireDialog(final Context context){
        new CommomDialog(context, R.style.customDialog, "该账户有" +
                "" +
                "2套流通房源，4个有效客源，请先转移房客源在做离职处理。", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setGravity(Gravity.LEFT).setOneBtn(true).setPositiveButton("知道了").show();
    }

    /**
     * Same one-button, dismiss-only pattern as showHireDialog, but with centered text.
     */
    public static void showNoBuyDialog(final Context context){
        new CommomDialog(context, R.style.customDialog, "您未购买隐号系统，请联系区域运营！", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setGravity(Gravity.CENTER).setOneBtn(true).setPositiveButton("确认").show();
    }

    /**
     * Titled menu with two share targets. The caller's listener maps the chosen item to the actual
     * share.
     */
    public static void showShareDialog(Activity context, BottomMenuFragment.OnItemClickListener listener){
        new BottomMenuFragment(context)
                .setTitle("分享到")
                .addMenuItems(new MenuItem("微信好友"))
                .addMenuItems(new MenuItem("微信朋友圈"))
                .setOnItemClickListener(listener).show();
    }

    /**
     * Untitled two-option menu, one option to take a photo and one to pick from the album. Acting
     * on the choice is left to the listener.
     */
    public static void showPhotoDialog(Activity context, BottomMenuFragment.OnItemClickListener listener){
        new BottomMenuFragment(context)
                .addMenuItems(new MenuItem("拍照"))
                .addMenuItems(new MenuItem("从相册选择"))
                .setOnItemClickListener(listener).show();
    }

    /**
     * The five reasons go into a list and are added with the List overload of addMenuItems.
     * setOnlyList(true) matches the list-only layout also used by showUnitDialog.
     */
    public static void showHireReasonDialog(Activity context, BottomMenuFragment.OnItemClickListener listener){
        List<MenuItem> strings = new ArrayList<>();
        strings.add(new MenuItem("自动离职"));
        strings.add(new MenuItem("解聘"));
        strings.add(new MenuItem("终止"));
        strings.add(new MenuItem("黑名单"));
        strings.add(new MenuItem("缺勤"));
        new BottomMenuFragment(context)
                .addMenuItems(strings)
                .setOnlyList(true)
                .setOnItemClickListener(listener).show();
    }

    /**
     * The caller supplies the items, so the same list-only menu can show any set of options.
     */
    public static void showUnitDialog(Activity context, List<MenuItem> strings, BottomMenuFragment.OnItemClickListener listener){
        new BottomMenuFragment(context)
                .addMenuItems(strings)
                .setOnlyList(true)
                .setOnItemClickListener(listener).show();
    }

    /**
     * Identical to showNoBuyDialog apart from the message text.
     */
    public static void showOtherDialog(final Context context) {
        new CommomDialog(context, R.style.customDialog, "暂无其他的任务哦！", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setGravity(Gravity.CENTER).setOneBtn(true).setPositiveButton("确认").show();
    }

    /**
     * actiivty 外部调用的 强制版本更新
     */
    public static void showUpdateDialog(Context context, String msg, CommomDialog.OnCloseListener callback) {
        // Unlike the other one-button notices, cancelable is turned off and the single button goes
        // to the caller's callback. Closing this dialog and starting the update are left entirely
        // to that callback.
        new CommomDialog(context, R.style.customDialog, msg, callback)
                .setGravity(Gravity.CENTER)
                .setOneBtn(true)
                .setIsCancelable(false)
                .setPositiveButton("马上更新")
                .show();
    }

}
