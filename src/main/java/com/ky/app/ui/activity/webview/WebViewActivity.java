/*
 * Shows web content in a single WebView screen chosen by launch extras: a type code, a URL, or raw
 * HTML. The static start helpers put the extras into the intent, and prepareData copies them into
 * fields. initView then picks the title, and initData decides what loads. A type goes through
 * WebViewViewModel, and the result comes back via its LiveData to the observer set in initEvent.
 * The WebViewClient watches navigation for pay result pages, which close the screen with a result
 * code, and for two app payment schemes, which are handed to another app before this screen
 * closes.
 */
package com.ky.app.ui.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseVmActivity<ActivityWebViewBinding, WebViewViewModel> {

    /**
     * Copies of the launch extras, set by prepareData; a field is null when the starter did not
     * put its key, e.g. startByType leaves mUrl, mData and mTitle null.
     */
    private String mType;
    private String mUrl;
    private String mOrderId;
    private String mData;
    private String mTitle;

    /**
     * Prefixes of the pay result pages; matching uses startsWith, so a query string does not
     * matter, e.g. the success page with ?id=5 still reports code 0.
     */
    private final String payResultSuccess = "https://pay.demo-company.example/app/success.html";
    private final String payResultFail = "https://pay.demo-company.example/app/fail.html";
    private final String payResultCancel = "https://pay.demo-company.example/app/cancel.html";

    /**
     * Only the type is passed; initView derives the title from it for codes 1 to 4, and initData
     * fetches the page content by type instead of loading a URL.
     */
    public static void startByType(FragmentActivity activity, String type) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void startByUrl(FragmentActivity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    public static void startByData(FragmentActivity activity, String data, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    public static void startByOrderUrl(FragmentActivity activity, String url, String ordId, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("orderId", ordId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Builds the same intent as startByOrderUrl without starting it; the code set by setPayResult
     * reaches the caller only when this intent is launched for a result.
     */
    public static Intent getActIntent(FragmentActivity activity, String url, String ordId, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("orderId", ordId);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public void prepareData(Intent intent) {
        // Must run before initView and initData, which both branch on these fields.
        mType = intent.getStringExtra("type");
        mUrl = intent.getStringExtra("url");
        mOrderId = intent.getStringExtra("orderId");
        mData = intent.getStringExtra("data");
        mTitle = intent.getStringExtra("title");
    }

    @Override
    public void initView() {
        initWebView();
        // Types 1 to 4 replace any passed title with a string resource, e.g. type "3" shows
        // protocol_yhxy; startByType never sets a title extra, so any other type ends up with an
        // empty title.
        if ("1".equals(mType)) {
            mTitle = getString(R.string.protocol_fwtk);
        } else if ("2".equals(mType)) {
            mTitle = getString(R.string.protocol_ysxy);
        } else if ("3".equals(mType)) {
            mTitle = getString(R.string.protocol_yhxy);
        } else if ("4".equals(mType)) {
            mTitle = getString(R.string.protocol_zfxy);
        }
        // A null title is shown as an empty string.
        setCenterTitle(TextUtils.isEmpty(mTitle) ? "" : mTitle);
    }

    @Override
    public void initData() {
        // Precedence is type, then url, then data: a type skips the other two even if they are
        // set, and with none of the three nothing is loaded.
        if (!TextUtils.isEmpty(mType)) {
            viewModel.qryAgree(this, mType);
            return;
        }
        if (!TextUtils.isEmpty(mUrl)) {
            mBinding.webview.loadUrl(mUrl);
        } else if (!TextUtils.isEmpty(mData)) {
            loadDataWithBaseURL(mData);
        }
    }

    @Override
    public void initEvent() {
        // Each successful agreement query posts a bean whose content is loaded as HTML; a failed
        // query posts nothing, so the WebView stays empty.
        viewModel.mQryAgree.observe(this, qryAgreeBean -> loadDataWithBaseURL(qryAgreeBean.content));
    }

    private void loadDataWithBaseURL(String data) {
        // A null base URL makes the document resolve against about:blank, so relative links and
        // resources in the HTML cannot load from a server; the string is read as UTF-8 HTML.
        mBinding.webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    private void initWebView() {
        mBinding.webview.setBackgroundColor(Color.parseColor("#00000000")); // 透明
        // 设置Web视图
        mBinding.webview.setWebViewClient(new WebViewClient() {// 覆盖shouldOverrideUrlLoading 方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This matches the page being navigated to. Only screens opened with a URL
                // report a pay result. Returning false keeps every navigation inside this WebView.
                String url = request.getUrl().toString();
                if (TextUtils.isEmpty(mUrl) || TextUtils.isEmpty(url)) return false;

                // Codes: 0 success, 1 fail, 2 cancel; any other URL falls through and loads
                // normally.
                if (url.startsWith(payResultSuccess)) {
                    setPayResult(0);
                } else if (url.startsWith(payResultFail)) {
                    setPayResult(1);
                } else if (url.startsWith(payResultCancel)) {
                    setPayResult(2);
                }

                return false;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Every resource request, not only top-level navigations, is checked for the
                // payment schemes; the request itself still gets the default handling.
                openPayAndFinish(url);
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                openPayAndFinish(url);
                // For the payment schemes the default page-start handling is skipped, since
                // openPayAndFinish has already passed the URL to another app.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("hsbcpaymepay://")) {
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                System.out.println("3333333333333333333333333  failingUrl:" + failingUrl);
                // A failing payment-scheme URL is replaced with a whitespace-only document instead
                // of the default error page; other errors get the default handling.
                if (failingUrl.startsWith("weixin://wap/pay?") || failingUrl.startsWith("hsbcpaymepay://")) {
                    loadDataWithBaseURL("   ");
                } else {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        });
        // 设置Web视图的Chrome客户端
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
        });
        // 获取Web视图设置
        WebSettings webSettings = mBinding.webview.getSettings();
        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // 根据网页的大小自动缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置是和否支持缩放
        webSettings.setSupportZoom(false);
        // 设置是否使用内置的缩放机制
        webSettings.setBuiltInZoomControls(false);
        // 阻止加载网络图片
        webSettings.setBlockNetworkImage(true);
        // 设置WebView是否允许访问文件数据
        webSettings.setAllowFileAccess(false);
        // Text typed into page forms is not stored by the WebView.
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);// 启用DOM存储

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);// 设置布局算法
        webSettings.setDefaultTextEncodingName("UTF-8");// 设置默认显示的文本编码
        // 设置为true，JS才可以打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Every pay outcome is reported as RESULT_OK, so the caller must read payResultCode to tell
     * success (0), fail (1) and cancel (2) apart; the screen closes right after.
     */
    private void setPayResult(int payResultCode) {
        Intent data = new Intent();
        data.putExtra("payResultCode", payResultCode);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * If no app handles the scheme, startActivity throws, the catch logs it and finish is skipped,
     * so the screen stays open; a null url also lands in the catch.
     */
    private void openPayAndFinish(String url) {
        try {
            if (url.startsWith("weixin://wap/pay?") || url.startsWith("hsbcpaymepay://")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
