/*
 * Builds a WebView in code as the whole content, loads the address from the starting intent, lets
 * back walk the page's history before leaving, and destroys the view with the activity.
 */
package com.quavafen.wallpaper.realpage.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** The app's one in-app web page: shows the page at [EXTRA_URL]; with no address it loads nothing. */
class WebPageActivity : AppCompatActivity() {

    /**
     * Set first thing in onCreate; onBackPressed and onDestroy read it, so they rely on onCreate
     * having run.
     */
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps links clicked in the page inside this WebView instead of
        // handing them to a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        val url = intent.getStringExtra(EXTRA_URL)
        // A null or empty extra leaves the page blank.
        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
