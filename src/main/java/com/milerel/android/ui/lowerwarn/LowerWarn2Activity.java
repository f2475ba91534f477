/*
 * Shows one shop's low-quantification warning web page in a WebView and turns some page
 * navigations into native screens. initView builds the page address from the encoded user id, the
 * warn-analysis permission result and the shop id from the intent, then sets up the WebView and
 * loads the page. The WebViewClient watches each page start for marker strings, stops those loads
 * and opens LowerRecordActivity, DayLowerWarnActivity or AgentDetailActivity instead. Three
 * isJumped flags keep a marker from being caught again until onResume clears them and reloads. A
 * LowerwarnEvent1 on the EventBus reloads the page with a RefreshType added, between registration
 * in onCreate and unregistration in onDestroy.
 */
package com.milerel.android.ui.lowerwarn;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.PermissionCode;
import com.milerel.android.ui.agent.AgentDetailActivity;
import com.milerel.android.ui.agent.LowerRecordActivity;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.UserPermissionUtil;
import com.lzy.okgo.utils.OkLogger;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LowerWarn2Activity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.pb_progress)
    ProgressBar pb_progress;
    /**
     * Shop id from the "officeid" extra; it goes into the page address, the refresh address, the
     * Js2Android bridge and the "more records" intent.
     */
    private String mShopId;
    private String mShopName;
    /**
     * Kept so onResume can reload the same page address.
     */
    private String url;
    /**
     * Set when a detail jump starts and cleared in onResume; while set, later detail links load in
     * the WebView instead of opening a native screen.
     */
    private boolean isJumpedDetail;
    private boolean isJumpedMore;
    private boolean isJumpedBrokerDetail;
    WebSettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowerwarn2);
        ButterKnife.bind(this);
        // Lets onLowerwarnEvent receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // A missing extra gives null, which string concatenation writes into the address as the
        // text "null".
        mShopId = getIntent().getStringExtra("officeid");
        mShopName = getIntent().getStringExtra("officename");
        setTitle(mShopName);
        // The query is joined by plain concatenation with no encoding, so each value goes in
        // exactly as it is.
        url = "https://api.company.example/boss/api/app/low_target2?"
                +"userid="+ PreferenceMethod.getEncodeUserId()
                +"&isGranted="+UserPermissionUtil.isAllow(PermissionCode.PERMISSION_WARN_ANALYSIS)
                +"&officeid="+mShopId;
        settings = webview.getSettings();
        // Needed by the page's scripts and by the "myObj" bridge added below.
        settings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能，默认 false
        settings.setDomStorageEnabled(true);
        // 不使用缓存，只从网络获取数据
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Markers are checked in a fixed order, and the first one that matches and is not yet
        // flagged handles the load.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pag, Bitmap favicon) {
                super.onPageStarted(view, pag, favicon);
                OkLogger.w("onPageStarted:" + pag);
                // Example: the first load containing "low_target_more" is stopped and
                // LowerRecordActivity opens with the shop id. A second one, with the flag now set,
                // falls through to the later checks and then loads normally.
                if(pag.contains("low_target_more") && !isJumpedMore){
                    view.stopLoading();
                    isJumpedMore = true;
                    MobclickAgent.onEvent(LowerWarn2Activity.this, "click_more_early_warning_records");
                    Intent intent = new Intent(LowerWarn2Activity.this, LowerRecordActivity.class);
                    intent.putExtra("officeid", mShopId);
                    startActivity(intent);
                    return;
                }
                //跳转到低量化详情
                if(pag.contains("low_target_detial") && !isJumpedDetail){
                    view.stopLoading();
                    isJumpedDetail = true;
                    // The URL is parsed only so that its query parameters can be read.
                    Uri url = Uri.parse(pag);
                    MobclickAgent.onEvent(LowerWarn2Activity.this, "click_low_quantify_early_warning_records_to_see_details");
                    Intent intent = new Intent(LowerWarn2Activity.this, DayLowerWarnActivity.class);
                    // The page may send the literal text "undefined" when it has no record id; any
                    // other non-numeric value, or a missing parameter, is left out of the intent.
                    if (!"undefined".equals(url.getQueryParameter("lowquantificationrid"))) {
                        try {
                            intent.putExtra("lowerRecordId", Integer.parseInt(url.getQueryParameter("lowquantificationrid")));
                        } catch (NumberFormatException e) {
                            OkLogger.w("lowquantificationrid not numeric: " + pag);
                        }
                    }
                    // Both are passed on as strings; Uri.getQueryParameter gives null when a
                    // parameter is absent.
                    intent.putExtra("RefreshType", url.getQueryParameter("RefreshType"));
                    intent.putExtra("agentid",url.getQueryParameter("agentid"));
                    startActivity(intent);
                    return;
                }
                // Unlike the two checks above, a set flag here returns early without stopping the
                // load, so the page navigates in the WebView.
                if(pag.contains("agent_business_detial")){
                    //业务员/经纪人详情页
                    if(isJumpedBrokerDetail){
                        return;
                    }
                    isJumpedBrokerDetail = true;
                    view.stopLoading();
                    Uri url = Uri.parse(pag);
                    Intent intent = new Intent(LowerWarn2Activity.this, AgentDetailActivity.class);
                    intent.putExtra("agentid",url.getQueryParameter("agentid"));
                    // The page's "shopId" parameter becomes the "officeid" extra that
                    // AgentDetailActivity receives.
                    intent.putExtra("officeid",url.getQueryParameter("shopId"));
                    startActivity(intent);
                    return;
                }
            }
        });
        // At 100 the bar is hidden. Any lower value makes it visible again and sets its position,
        // so the bar reappears on each new load.
        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if(newProgress == 100){
                    pb_progress.setVisibility(View.GONE);
                }else {
                    if(pb_progress.getVisibility()== View.GONE)
                        pb_progress.setVisibility(View.VISIBLE);
                    pb_progress.setProgress(newProgress);
                }

            }
        });
        // Exposes a Js2Android built with the shop id to page script under the name "myObj"; it
        // must be added before loadUrl for the page to see it.
        webview.addJavascriptInterface(new Js2Android(this, mShopId), "myObj");
        webview.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(LowerWarn2Activity.this,"enter_the_low_quantified_early_warning_page");
        // Clearing the flags lets the same links open their native screens again after the user
        // comes back. The reload, with caching off, shows fresh data.
        isJumpedDetail = false;
        isJumpedMore = false;
        isJumpedBrokerDetail = false;
        webview.loadUrl(url);
    }


    /**
     * 监听返回键，网页可后退时先后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first and only leaves the screen when there is no
        // page to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack(); //goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread because it touches the WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLowerwarnEvent(LowerwarnEvent1 event) {
        OkLogger.e("lower", "event---->");
        // Same address as url with RefreshType from the event appended. The stored url is left
        // unchanged, so the next onResume loads the page without it.
        String refreshurl = "https://api.company.example/boss/api/app/low_target2?"
                +"userid="+ PreferenceMethod.getEncodeUserId()
                +"&isGranted="+UserPermissionUtil.isAllow(PermissionCode.PERMISSION_WARN_ANALYSIS)
                +"&officeid="+mShopId+"&RefreshType="+event.refreshtype;
        webview.loadUrl(refreshurl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Turns off script execution for the WebView once the screen is destroyed.
        if (settings != null)
            settings.setJavaScriptEnabled(false);
    }
}
