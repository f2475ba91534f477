/*
 * Gives a WebView page a share entry point. The page passes a JSON string, which Gson parses into
 * a ShareBean and which is shared as a web link with title, description and thumbnail through the
 * com.umeng.socialize ShareAction panel. On Android 6.0 and later the call is routed through
 * getPermissions so the permission aspect can run first; deny and cancel are its annotated
 * fallbacks that only show toasts. Share outcomes are reported by toasts from the shareListener
 * field.
 */
package com.milerel.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.dalrara.yqq.permission_library.annotation.Permission;
import com.dalrara.yqq.permission_library.annotation.PermissionCanceled;
import com.dalrara.yqq.permission_library.annotation.PermissionDenied;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.Tips;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 给Js提供的方法
 */
public class JsMethods {
    /**
     * Must be an Activity, because shareC21 and shareUM cast it; any other Context throws
     * ClassCastException.
     */
    private Context mContext;
    public JsMethods(Context context) {

        mContext = context;
    }

    /**
     * 分享网页链接
     * @param message 分享内容的json
     */
    @JavascriptInterface
    public void shareC21(final String message){
        Log.w("分享的内容：","内容："+message);
        // A page's script calls this on the WebView's bridge thread; the permission prompt, the
        // share panel and the toasts need the main thread.
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runtime permissions start at API 23 (M). Older versions grant them at install,
                // so the share runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermissions(message);
                } else {
                    shareUM(message);
                }
            }
        });
    }

    // 申请权限由切面处理，授权后才执行方法体
    @Permission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    private void getPermissions(String message) {
        OkLogger.d("AppMsgDetailAc中请求权限_成功:");
        //分享的逻辑
        shareUM(message);
    }

    /**
     * Annotated as the denial handler for the request on getPermissions. The toast directs the
     * user to the app's permission settings.
     */
    @PermissionDenied
    private void deny() {
        OkLogger.d("AppMsgDetailAc中请求权限_Deny:");
        Tips.tipShort(mContext,"缺少必要权限，请到应用权限页面设置！");
    }

    /**
     * Annotated as the cancellation handler for that same request.
     */
    @PermissionCanceled
    private void cancel() {
        OkLogger.d("AppMsgDetailAc中请求权限_Cancel: ");
        Tips.tipShort(mContext,"权限请求被拒！");
    }

    /**
     * 分享功能
     */
    private void shareUM(String message) {
        Gson gg = new Gson();
        // Malformed JSON makes Gson throw JsonSyntaxException here. A null or empty message yields
        // a null bean, and the getter calls below would then throw.
        ShareBean bean = gg.fromJson(message,ShareBean.class);
        // The string constructor takes the icon as an image URL rather than a local resource.
        UMImage image = new UMImage(mContext,bean.getIcon());//网络图片
        // SCALE compresses the thumbnail by shrinking its dimensions.
        image.compressStyle= UMImage.CompressStyle.SCALE;//大小压缩
        UMWeb web = new UMWeb(bean.getLink());
        web.setTitle(bean.getTitle());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(bean.getDesc());//描述
        // The panel offers only Sina, QQ and WeChat. The user picks the target, and the outcome is
        // reported to shareListener.
        new ShareAction((Activity) mContext)
                .withMedia(web)
                .setDisplayList( SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)//显示哪些平台
                .setCallback(shareListener)
                .open();

    }

    /**
     * Created along with the object and shared by every share from this instance. onStart does
     * nothing, and each other outcome only shows a short toast through mContext.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Tips.tipShort(mContext,"成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Tips.tipShort(mContext,"失败"+t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Tips.tipShort(mContext,"取消了");
        }
    };

}
