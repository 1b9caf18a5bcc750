/*
 * Shows one fixed web page inside a WebView inside this activity. onCreate inflates the layout,
 * styles the status bar and toolbar through BaseActivity helpers, looks up the WebView and its
 * parent layout, then configures the settings and loads the page. Tapped links stay inside this
 * WebView, and the back key steps through its history before leaving. The activity forwards pause
 * and resume to the WebView, and on destroy it detaches and destroys it.
 */
package com.cybeno.cease.ui

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.pelmenex.lib_common.base.BaseActivity
import com.cybeno.cease.R

class CeaseWebViewActivity : BaseActivity() {

    /**
     * Lazy, so it reads mWebView only on first use; touching it before onCreate assigns mWebView
     * throws UninitializedPropertyAccessException.
     */
    private val webSettings by lazy { mWebView.getSettings() }
    private lateinit var mWebView:WebView
    private lateinit var rootlayout: LinearLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cease_web_view)
        initStatusBar()
        mWebView = findViewById(R.id.webView)
        rootlayout = findViewById(R.id.rootlayout)
        // Must run after mWebView is assigned, because the first webSettings access goes through
        // the lazy getter.
        initWebSetting()
    }

    private fun initStatusBar() {
        setStatusColor(R.color.color_330033)
        setNeedBack(true)
        setToolBarColor(R.color.color_330033)
    }


    private fun initWebSetting() {
        //设置是否支持JS交互
        webSettings.javaScriptEnabled = true
        //自适应屏幕  针对手机屏幕
        webSettings.useWideViewPort = true
        //自适应屏幕大小
        webSettings.loadWithOverviewMode = true

        //支持缩放，默认为true。是下面builtInZoomControls的前提
        webSettings.setSupportZoom(true)
        //是否使用内置的缩放机制
        webSettings.builtInZoomControls = true
        //是否隐藏
        webSettings.displayZoomControls = false

        // 缓存模式如下
        // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        // LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据
        // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据
        // LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据

        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        //设置可以访问文件
        webSettings.allowFileAccess = true

        //支持通过JS打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        //支持自动加载图片
        webSettings.loadsImagesAutomatically = true

        //编码
        webSettings.defaultTextEncodingName = "utf-8"

        mWebView.webViewClient = object : WebViewClient() {
            // Returning true after loading the URL in the same view keeps link navigation inside
            // this WebView instead of passing the URL elsewhere.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        mWebView.loadUrl("https://labs.example/")//加载需要显示的网页
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onPause() {
        super.onPause()
        // Forwards the activity pause so the WebView can suspend its own work while hidden;
        // onResume below undoes this.
        mWebView.onPause()

    }

    override fun onResume() {
        super.onResume()

        mWebView.onResume()

    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only consumes the back key when the WebView has history; with none left the key goes to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the view from rootlayout first means destroy() runs on a WebView that is no
        // longer in the view hierarchy.
        rootlayout.removeView(mWebView)
        mWebView.destroy()
    }
}
