/*
 * Shows a web page in a WebView, adding the stored user token and "os=android" to the URL given in
 * the intent. Links clicked on the page open in the same WebView. Back navigation walks the
 * WebView history before closing the screen. The page can call back into the app through two
 * JavaScript bridges: "androidJs" routes a string through MessageSkipUtils, and "finishInterface"
 * closes the activity.
 */
package com.galvalin.chezhu.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityWebNewsBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.utils.MessageSkipUtils;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.StatusBarHelper;

import java.util.HashMap;
import java.util.Map;

public class WebNewsActivity extends BaseActivity {
    private ActivityWebNewsBinding newsBinding;

    @Override
    public void setContentLayout() {
        // Full-window layout and the status-bar text color are applied only on Android N and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setFullWindow(getWindow());
            StatusBarHelper.setStatusBarTextColor(getWindow(), false);
        }
        newsBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_news);
    }

    @Override
    public void initView() {
        // The toolbar back button shares the system back logic.
        newsBinding.back.setOnClickListener(v -> back());
    }

    @Override
    public void initData() {
        String token = SharedPreferencesUtils.getString(this, Constants.USER_TOKEN, "");
        // The url extra must be present, since contains is called on it below.
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        WebSettings webSettings = newsBinding.webView.getSettings();
        // 不使用web缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript is turned on so the page can reach the two bridges added below.
        webSettings.setJavaScriptEnabled(true);
        newsBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击跳转之后的链接，在本app里面加载
                view.loadUrl(url);
                // Returning true tells the WebView that the app handled the link itself by loading
                // it in this view.
                return true;
            }
        });

        //设置浏览器加载页面进度
        newsBinding.webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                newsBinding.setProgress(newProgress);
            }
        });

        Map map = new HashMap();
        map.put("token", token);
        map.put("os", "android");

        newsBinding.webView.addJavascriptInterface(new WebJsInterface(), "androidJs");
        // The separator depends on whether a query already exists. For example, "page?a=1" becomes
        // "page?a=1&token=...&os=android", and "page" becomes "page?token=...&os=android".
        if (url.contains("?")) {
            newsBinding.webView.loadUrl(url + "&token=" + token + "&os=android");
        } else {
            newsBinding.webView.loadUrl(url + "?token=" + token + "&os=android");
        }

        newsBinding.webView.addJavascriptInterface(new JsInterface(), "finishInterface");
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Goes back one page in the WebView history while there is one, and finishes the activity once
     * the history is exhausted.
     */
    protected void back() {
        if (newsBinding.webView == null) {
            return;
        }

        if (!newsBinding.webView.canGoBack()) {
            finish();
        } else {
            newsBinding.webView.goBack();
        }
    }

    /**
     * Exposed to page scripts as androidJs. appRouter passes the page's string to
     * MessageSkipUtils.messageSkil with this activity.
     */
    public class WebJsInterface {

        @JavascriptInterface
        public void appRouter(String vale) {
            MessageSkipUtils.messageSkil(WebNewsActivity.this, vale);
        }
    }

    /**
     * Exposed to page scripts as finishInterface, so the page can close the screen by calling
     * finishJS.
     */
    public class JsInterface {
        @JavascriptInterface
        public void finishJS() {
            finish();
        }
    }
}
