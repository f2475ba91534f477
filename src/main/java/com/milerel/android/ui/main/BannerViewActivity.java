/*
 * Shows the web page passed in the "bannerUrl" extra inside a WebView, keeps its own list of
 * visited URLs for going back, and lets page script open a social share panel. Every navigation
 * passes through shouldOverrideUrlLoading, which records the URL and then either hands app-scheme
 * links to other apps through an ACTION_VIEW intent or loads the link in the same view. The back
 * arrow and the hardware Back key run the same rewind over loadHistoryUrls and finish the activity
 * once no usable entry is left. Page script calls shareC21 on the "Android" object. Below API 23
 * that goes straight to shareUM; otherwise PermissionAspect decides through getPermissions whether
 * getPermissionsBody runs, and share results reach shareListener because onActivityResult forwards
 * them to UMShareAPI.
 */
package com.milerel.android.ui.main;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.util.ShareBean;
import com.google.gson.Gson;
import com.dalrara.yqq.permission_library.annotation.Permission;
import com.dalrara.yqq.permission_library.annotation.PermissionCanceled;
import com.dalrara.yqq.permission_library.annotation.PermissionDenied;
import com.dalrara.yqq.permission_library.core.PermissionAspect;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.Tips;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 顶部banber位置网页展示
 */
public class BannerViewActivity extends BaseActivity {

    private static Annotation permissionAnnotation;
    /**
     * Describes the execution of getPermissions once; each call combines it with that call's
     * receiver and argument to build a full join point.
     */
    private static JoinPoint.StaticPart getPermissionsJoinPoint;

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.pb_progress)
    ProgressBar pb_progress;
    @BindView(R.id.iv_back)
    ImageView imageButton;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    WebSettings mSettings;

    private String mUrl;
    private ArrayList<String> loadHistoryUrls = new ArrayList<>();//每一个点击的链接都算一个
    /**
     * Sent as the Referer header only when a navigated URL contains the payment-page address
     * checked in shouldOverrideUrlLoading.
     */
    private String referer = "https://web.example";

    static {
        // Runs at class load, so the static part is ready before any getPermissions call reads it.
        initJoinPoints();
    }

    //AspectJ 织入 getPermissions 所用的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("BannerViewActivity.java", BannerViewActivity.class);
        getPermissionsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermissions", "com.milerel.android.ui.main.BannerViewActivity",
                        "java.lang.String", "json", "", "void"), 347);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_view);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The page is loaded last, after the back listener, settings, script bridge and both clients
     * are in place, so the first page is already handled by them.
     */
    private void initView(){
        imageButton.setVisibility(View.VISIBLE);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rewind example: with [A, B, C] and C on screen, the last entry equals the page
                // shown, so C is dropped, B is loaded and removed, leaving [A]; the next back
                // loads A and empties the list; the one after that finishes the activity.
                if (loadHistoryUrls.size()>0) {
                  ArrayList<String> arrayList = new ArrayList<>();
                  for (int i =0;i<loadHistoryUrls.size();i++)
                  {
                      // Entries for app schemes and payment pages are filtered out first, so going
                      // back never reopens them.
                      if (loadHistoryUrls.get(i).contains("alipays://")||
                              loadHistoryUrls.get(i).contains("alipay://")||
                              loadHistoryUrls.get(i).contains("weixin://")||
                              loadHistoryUrls.get(i).contains("https://wx.tenpay.com")||
                              loadHistoryUrls.get(i).contains("https://mclient.alipay.com")){
                          arrayList.add(loadHistoryUrls.get(i));
                      }
                  }
                  loadHistoryUrls.removeAll(arrayList);
                  if (loadHistoryUrls.size()>0){
                      String  historyUrl = loadHistoryUrls.get(loadHistoryUrls.size() - 1);
                      // Only when the newest entry is the page on screen is it skipped in favour
                      // of the entry before it.
                      if (mWebView.getUrl().equals(historyUrl)){
                          loadHistoryUrls.remove(historyUrl);
                          if (loadHistoryUrls.size()>0){
                              String  webViewHistoryItem = loadHistoryUrls.get(loadHistoryUrls.size() - 1);
                              mWebView.loadUrl(webViewHistoryItem);
                              // remove(Object) drops the first equal entry, so if the same URL was
                              // recorded twice, the earlier copy is the one removed.
                              loadHistoryUrls.remove(webViewHistoryItem);
                          }else {
                              BannerViewActivity.this.finish();
                          }
                      }else {//WebView将恢复到上次加载成功页（该页可以从记录里拿到）
                          mWebView.loadUrl(historyUrl);
                          loadHistoryUrls.remove(historyUrl);
                      }
                  }else {
                      BannerViewActivity.this.finish();
                  }
              }else {
                  BannerViewActivity.this.finish();
              }
            }
        });
        mUrl =getIntent().getStringExtra("bannerUrl");
         mSettings = mWebView.getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setPluginState(WebSettings.PluginState.ON);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setLoadsImagesAutomatically(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        mSettings.setAllowFileAccess(true);
        mSettings.setDatabaseEnabled(true);
        mSettings.setAppCacheEnabled(true);//设置appCacheEnabled 可以使应用支持H5 离线应用程序缓存的功能
        mSettings.setDomStorageEnabled(true);//DomStrage  设置可用 支持H5离线缓存功能  一般和setDatabaseEnabled 与 setAppCacheEnabled 同时设置
        mSettings.setGeolocationEnabled(true);//地理定位功能
        // LOAD_NO_CACHE makes every load go to the network, whatever the cache and storage
        // switches above allow.
        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mSettings.setSupportZoom(true);
        String oldUserAgent = mSettings.getUserAgentString();//获取原来的UserAgent
        // Pages can tell they run inside this app by the token appended after a semicolon to the
        // stock user agent.
        String newUserAgent = oldUserAgent + ";" + "COOLECONOMICS";//将自定义内容拼接到原来的UserAgent后面
        mSettings.setUserAgentString(newUserAgent);
        // Page script reaches the JsMethods instance as the global Android object, for example
        // Android.shareC21(json).
        mWebView.addJavascriptInterface(new JsMethods(), "Android");
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL leaves the WebView to handle the navigation
                // itself.
                if (url == null) {
                    return false;
                }
                // The URL is recorded before any branch runs, so scheme links enter the list too;
                // the back handlers strip them later.
                loadHistoryUrls.add(url);//加载都是下一个
                try {
                    // startActivity throws when no installed app handles the scheme; the catch
                    // shows a toast and returns false, which lets the WebView handle the URL
                    // instead.
                    if (url.startsWith("alipays://") || url.startsWith("alipay://")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        startActivity(intent);
                        return true;
                    }
                }catch (Exception e){
                    Tips.tipShort(BannerViewActivity.this, "未安装此应用");
                    return false;
                }

                try {
                    if (url.startsWith("weixin://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                }catch (Exception e){
                    Tips.tipShort(BannerViewActivity.this, "未安装此应用");
                    return false;
                }
                // Matched with contains rather than startsWith, so the address anywhere in the URL
                // triggers the extra header.
                if (url.contains("https://wx.tenpay.com")){
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer",referer);
                    view.loadUrl(url,extraHeaders);
                        return true;
                }
                // Any other link is loaded in this same view, which keeps the navigation inside
                // this activity.
                view.loadUrl(url);
                return true;

            }
        };
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mTitleTv.setText(title);
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden at 100 and shown again as soon as a later load reports less.
                if (newProgress == 100) {
                    pb_progress.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (pb_progress.getVisibility() == View.GONE) {
                        pb_progress.setVisibility(View.VISIBLE);
                    }
                    pb_progress.setProgress(newProgress);//更新进度
                }

            }
        });

        mWebView.loadUrl(mUrl);
        // The starting URL becomes the first entry; once the rewind removes it, the next back
        // finishes the activity.
        loadHistoryUrls.add(mUrl);//将线记录原始的

    }


    /*
           * 点击返回上一页面而不是退出浏览器
           */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in every branch by returning true, so the default back behaviour never
        // runs; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            if (loadHistoryUrls.size()>0) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i =0;i<loadHistoryUrls.size();i++)
                {
                    if (loadHistoryUrls.get(i).contains("alipays://")||
                            loadHistoryUrls.get(i).contains("alipay://")||
                            loadHistoryUrls.get(i).contains("weixin://")||
                            loadHistoryUrls.get(i).contains("https://wx.tenpay.com")||
                            loadHistoryUrls.get(i).contains("https://mclient.alipay.com")){
                        arrayList.add(loadHistoryUrls.get(i));
                    }
                }
                loadHistoryUrls.removeAll(arrayList);
                if (loadHistoryUrls.size()>0){
                    String  historyUrl = loadHistoryUrls.get(loadHistoryUrls.size() - 1);
                    if (mWebView.getUrl().equals(historyUrl)){
                        loadHistoryUrls.remove(historyUrl);
                        if (loadHistoryUrls.size()>0){
                            String  webViewHistoryItem = loadHistoryUrls.get(loadHistoryUrls.size() - 1);
                            mWebView.loadUrl(webViewHistoryItem);//之前有效的历史记录
                            loadHistoryUrls.remove(webViewHistoryItem)   ;
                        }else {
                            BannerViewActivity.this.finish();
                        }
                    }else {//WebView将恢复到上次加载成功页（该页可以从记录里拿到）
                        mWebView.loadUrl(historyUrl);
                        loadHistoryUrls.remove(historyUrl)   ;

                    }
                }else {
                    BannerViewActivity.this.finish();
                }
            }else {
                BannerViewActivity.this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Script is switched off before destroy, so the page can no longer call into JsMethods.
        if (mSettings != null){
            mSettings.setJavaScriptEnabled(false);
        }
        loadHistoryUrls.clear();
        mWebView.destroy();// 退出web
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, results from the share apps would not reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public class JsMethods {

        //网页的脚本在 WebView 的后台线程调用，权限申请、分享面板和提示须在主线程
        @JavascriptInterface
        public void shareC21(final String json) {
            Log.w("分享的内容：", "内容：" + json);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runtime permission requests exist only from API 23; older devices take the
                    // permissions at install time and share directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //申请权限
                        getPermissions(json);
                    } else {
                        shareUM(json);
                    }
                }
            });

        }
    }

    /**
     * The four permissions are listed on the annotation, and the aspect receives them through the
     * annotation passed in aroundJointPoint.
     */
    @Permission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE})
    private void getPermissions(String json) {
        //由 PermissionAspect 申请权限，通过后执行 getPermissionsBody
        try {
            JoinPoint joinPoint = Factory.makeJP(getPermissionsJoinPoint, this, this, json);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // The state array holds the activity, the JSON text and the join point, in the same
            // order as the parameters of getPermissionsBody.
            Object[] state = {this, json, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new BannerViewActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            // A lookup by name with a single String parameter finds this method; the result is
            // stored so the reflection runs at most once per successful lookup.
            if (annotation == null) {
                annotation = BannerViewActivity.class.getDeclaredMethod("getPermissions", String.class)
                        .getAnnotation(Permission.class);
                permissionAnnotation = annotation;
            }
            aspect.aroundJointPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, propagates unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Static, with the activity passed explicitly, so it can be invoked from the stored state; it
     * only logs and forwards json to shareUM.
     */
    static final void getPermissionsBody(BannerViewActivity activity, String json, JoinPoint joinPoint) {
        OkLogger.d("BannerViewAc中请求权限_成功:" );
        activity.shareUM(json);

    }
    /**
     * Marked for the denied outcome of the permission request: it only logs and shows a toast, and
     * no share panel opens.
     */
    @PermissionDenied
    private void deny() {
        OkLogger.d("BannerViewAc中请求权限_Deny:" );
        Tips.tipShort(this, "缺少必要权限，请到应用权限页面设置！");
        //如果拒绝了权限请求
    }

    /**
     * Marked for the canceled outcome; like deny, it ends the share with a toast.
     */
    @PermissionCanceled
    private void cancel() {
        OkLogger.d("BannerViewAc中请求权限_Cancel: " );
        Tips.tipShort(this, "权限请求被拒！");
    }

    /**
     * Parses the page's JSON into a ShareBean, checks that all four fields are set, then opens the
     * share panel for a web link.
     */
    private void shareUM(String json) {
        Gson gson = new Gson();
        ShareBean shareBean = gson.fromJson(json, ShareBean.class);
        String icon = shareBean.getIcon();
        String url = shareBean.getLink();
        String desc = shareBean.getDesc();
        String title = shareBean.getTitle();
        // Any missing or empty field stops the share; for example,
        // {"title":"T","link":"L","desc":"D"} has no icon, so only the toast appears.
        if (icon == null || "".equals(icon) || url == null || "".equals(url) || desc == null || "".equals(desc) || title == null || "".equals(title)) {
            Tips.tipShort(this, "未获取到分享数据");
        } else {
            UMImage image = new UMImage(BannerViewActivity.this, icon);//网络图片
            // SCALE compression is applied to the thumbnail built from the icon URL.
            image.compressStyle = UMImage.CompressStyle.SCALE;
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(desc);//描述
            // The panel offers exactly three platforms, and its outcome reaches shareListener.
            new ShareAction(BannerViewActivity.this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).open();
        }
    }

    //不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown with no runtime check; the RuntimeException return type
        // lets callers write throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Reports each share outcome to the user as a toast; the start of a share is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Tips.tipShort(BannerViewActivity.this, "成功了");
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.w("--------", "平台：" + platform + "---失败：" + t.getMessage());
             // An error message containing "2008" gets a per-platform prompt to install the app;
             // any other error shows the raw message, and a null message falls to that branch.
             if (t.getMessage() != null && t.getMessage().contains("2008")) {
                 if (platform == SHARE_MEDIA.SINA) {
                     Tips.tipShort(BannerViewActivity.this, "尚未安装微博，请先安装微博。");
                 } else if (platform == SHARE_MEDIA.QQ) {
                     Tips.tipShort(BannerViewActivity.this, "尚未安装qq，请先安装qq。");
                 } else if (platform == SHARE_MEDIA.WEIXIN) {
                     Tips.tipShort(BannerViewActivity.this, "尚未安装微信，请先安装微信。");
                 } else {
                     Tips.tipShort(BannerViewActivity.this, "尚未安装此软件，请先安装。");
                 }
             } else {
                 Tips.tipShort(BannerViewActivity.this, "失败了：" + t.getMessage());
             }
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Tips.tipShort(BannerViewActivity.this, "取消了");
        }
    };
}
