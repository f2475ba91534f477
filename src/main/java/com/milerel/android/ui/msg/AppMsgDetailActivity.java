/*
 * Shows one message as a web page. The Intent extras give the title, URL and share data. The share
 * button in the title bar builds the same JSON the page itself would send and passes it to the
 * JsMethods bridge that the page also calls.
 */
package com.milerel.android.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.util.JsMethods;
import com.umeng.socialize.UMShareAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息详情：网页展示；可分享的消息（sharetf为1）在标题栏右侧显示分享
 */
public class AppMsgDetailActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.iv_right)
    TextView iv_right;

    private String mUrl;
    private String shareTitle;
    private String shareDes;
    private JsMethods mJsMethods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_msg_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        String shareTf = null;
        if (bundle != null) {
            setTitle(bundle.getString("title"));
            mUrl = bundle.getString("url");
            shareTf = bundle.getString("sharetf");
            shareTitle = bundle.getString("sharetitle");
            shareDes = bundle.getString("sharedes");
        }
        // Only the exact string 1 shows the button; a missing extra or a missing bundle hides it.
        iv_right.setVisibility("1".equals(shareTf) ? View.VISIBLE : View.GONE);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        //网页通过 Android.shareC21(json) 分享
        mJsMethods = new JsMethods(this);
        mWebView.addJavascriptInterface(mJsMethods, "Android");
        // A plain WebViewClient keeps followed links inside this WebView instead of opening a
        // browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(mUrl);
    }

    @OnClick(R.id.iv_right)
    public void onViewClicked() {
        //与网页分享同一格式：link、title、desc、icon
        JSONObject json = new JSONObject();
        // JSONObject.put with a null value removes the key, so a missing share title or
        // description leaves that field out of the JSON.
        try {
            json.put("link", mUrl);
            json.put("title", shareTitle);
            json.put("desc", shareDes);
        } catch (JSONException e) {
        }
        mJsMethods.shareC21(json.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI is handed every result so it can finish share flows it started from this
        // screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class's onDestroy has closed the progress
        // dialog.
        mWebView.destroy();
    }
}
