package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.fullstory.instrumentation.InstrumentInjector
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity

class OrderSummaryTaxInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tax_info_in_order_summary)
        val title: String? = intent.getStringExtra("title")
        val taxInfo: String? = intent.getStringExtra("taxInfo")
        // Both extras are required; if either is missing the screen closes at once instead of
        // showing an empty title or page.
        if (title != null && taxInfo != null) {
            tax_info_title.text = title
            val html: String = getHtmlWithCss(taxInfo)
            val webView: WebView = tax_info_webview.apply {
                InstrumentInjector.trackWebView(this)
            }
            // Asset base URL lets the relative stylesheet link resolve to the bundled
            // melvovan_info.css.
            webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", "")
        } else {
            finish()
        }
    }

    // Public with a View parameter so it can be bound from the layout's onClick attribute.
    fun close_OnClick(v: View) {
        finish()
    }

    // Prepends the bundled stylesheet link to the given HTML.
    private fun getHtmlWithCss(html: String): String {
        // The link goes first so its styles apply to the whole fragment.
        return "<link rel=\"stylesheet\" type=\"text/css\" href=\"melvovan_info.css\" />" + html
    }
}

// View lookups that the removed kotlinx.android.synthetic import gave (from the activity's layout)
private val OrderSummaryTaxInfoActivity.tax_info_title: android.widget.TextView get() = findViewById(R.id.tax_info_title)
private val OrderSummaryTaxInfoActivity.tax_info_webview: WebView get() = findViewById(R.id.tax_info_webview)
