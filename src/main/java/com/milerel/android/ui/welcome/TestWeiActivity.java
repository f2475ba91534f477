/*
 * Tries to open an external app from a web page. A tap on the button loads a fixed page in a
 * hidden WebView. Any navigation to a URL with the weixin: scheme is handed to the system as an
 * ACTION_VIEW intent instead of being loaded. The settings and the WebViewClient are installed
 * again on every click, and onPause restores the button label that the click changed.
 */
package com.milerel.android.ui.welcome;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.lzy.okgo.utils.OkLogger;

public class TestWeiActivity extends BaseActivity implements View.OnClickListener {

    Button button;
    WebView webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_testwei);
        button=(Button)findViewById(R.id.button);
        button.setOnClickListener(this);
        webview=(WebView)findViewById(R.id.webview);


    }

    @Override
    public void onClick(View v) {
        button.setText("跳转中");
        // Applied on each click before the load starts. The no-cache mode makes every load fetch
        // the page again instead of reusing a cached copy.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);// 开启JS支持
        // 开启DOM缓存
        webSettings.setDomStorageEnabled(true);
        // 设置WebView缓存的模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                OkLogger.d("onPageStarted:"+url);
                if (url.startsWith("weixin:")) { //加载的url是微信协议开头
                }
            }
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                OkLogger.d("request:"+url);
                if (url.startsWith("weixin:")) { //加载的url是微信协议开头
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            OkLogger.d("no activity for:" + url);
                        }
                        // Returning true tells the WebView not to load the URL itself, even when
                        // no installed app handled the intent and only a log line was written.
                        return true;
                }
                // Any other scheme falls through to the default handling, which lets the WebView
                // load it normally.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                OkLogger.d("url:"+url);
                if (url.startsWith("weixin:")) { //加载的url是微信协议开头
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        OkLogger.d("no activity for:" + url);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        // The page loads while invisible, so the user sees only the button label and whatever app
        // the intent opens.
        webview.setVisibility(View.INVISIBLE);
        String url = "http://m.wxtolink.com/wx/test.php";
        webview.loadUrl(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Restores the label replaced by "跳转中" on click, so it reads correctly when the user comes
        // back from the opened app.
        button.setText("跳转");
    }
}
