/*
 * Toolbar screen that shows one web page. WebViewLauncher.start puts the URL in the load_url
 * extra, and initView reads it back, sets transparent system bars with dark icons and loads it in
 * the WebView. The chrome client copies each page title it reports into the screen title.
 */
package com.fentebex.hzyhds.mine

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.databinding.ActivityWebviewBinding
import com.drake.engine.base.EngineToolbarActivity

class WebViewActivity : EngineToolbarActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    companion object {

        val ID = 0
    }

    object WebViewLauncher {

        /**
         * A null url is stored as-is in the extra; initView later turns a missing value into an
         * empty string.
         */
        fun start(context: Context, url: String?) {

            context.startActivity(Intent(context, WebViewActivity::class.java)
                .putExtra("load_url", url))
        }
    }

    /**
     * Stays empty until initView fills it from the intent.
     */
    private var url = ""

    override fun initData() = Unit

    override fun initView() {
        // 状态栏及底部导航栏沉浸
        com.drake.statusbar.a_2.b(this, ContextCompat.getColor(this, android.R.color.transparent))

        // 状态栏及底部导航栏深色模式
        com.drake.statusbar.a_2.a(this, true)

        this.url = intent.getStringExtra("load_url") ?: ""

        binding.webView.webChromeClient = object : WebChromeClient() {
            // Runs whenever the page reports a title, so the screen title can change after in-page
            // navigation.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                setTitle(title)
            }
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }
        }

        binding.webView.loadUrl(url)
    }
}
