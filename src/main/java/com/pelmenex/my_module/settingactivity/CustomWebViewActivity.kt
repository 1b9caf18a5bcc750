/*
 * Reads both extras once in onCreate, then loads the page into a WebView whose client keeps every
 * link inside it and drives one progress bar: shown when a page starts, filled by the chrome
 * client's percentages and hidden when the page finishes. The backward button and the system back
 * key share goBack.
 */
package com.pelmenex.my_module.settingactivity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.pelmenex.my_module.databinding.MyModuleActivityWebviewBinding

/**
 * Shows the web page of the "url" extra under the "title" extra. Links open inside; the backward
 * button goes back in the page history, the close button leaves.
 */
class CustomWebViewActivity : AppCompatActivity() {

    private lateinit var mBinding: MyModuleActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivityWebviewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Missing extras become empty strings, so neither the title nor loadUrl ever gets null.
        val url = intent.getStringExtra("url") ?: ""
        mBinding.webTitle.text = intent.getStringExtra("title") ?: ""

        mBinding.buttonBackward.setOnClickListener { goBack() }
        mBinding.buttonClose.setOnClickListener { finish() }

        mBinding.pelmenexPrivaeView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    // Returning true after loading the address here keeps navigation in this
                    // WebView instead of handing it to another app, and each page joins the
                    // history that goBack walks.
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    mBinding.webviewProgress.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    mBinding.webviewProgress.visibility = View.GONE
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    mBinding.webviewProgress.progress = newProgress
                }
            }
            loadUrl(url)
        }
    }

    private fun goBack() {
        // Steps back one page while history exists and closes the screen on the first page; after
        // following two links, two presses return to the start page and a third closes it.
        if (mBinding.pelmenexPrivaeView.canGoBack()) {
            mBinding.pelmenexPrivaeView.goBack()
        } else {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        goBack()
    }
}
