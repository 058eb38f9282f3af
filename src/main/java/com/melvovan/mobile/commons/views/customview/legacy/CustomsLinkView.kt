/*
 * A text view that auto-links web URLs and can render an HTML string with tappable links.
 * Construction sets the text size, link clickability, the web-URL auto-link mask and the custom
 * typeface. setHtmlText parses the HTML, installs LinkMovementMethod so link spans react to taps,
 * and sets the result. If parsing fails, it shows the raw string and logs at verbose level.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.LangUtils.setCustomTypeface
import timber.log.Timber

class CustomsLinkView(context: Context): AppCompatTextView(context) {

    init {
        this.initView()
    }

    private fun initView(){
        try {
            // The Kotlin textSize setter calls setTextSize(float), so this value is in sp.
            this.textSize = 12f
            this.linksClickable = true
            this.autoLinkMask = Linkify.WEB_URLS
            this.setCustomTypeface()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Commons")
        }
    }

    fun setHtmlText(html: String){
        try {
            try {
                val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                this.movementMethod = LinkMovementMethod.getInstance()
                // The auto-link mask is held off while the parsed HTML is set so its anchor spans are kept.
                val mask = this.autoLinkMask
                this.autoLinkMask = 0
                try {
                    text = spanned
                } finally {
                    // Restoring the mask in finally keeps auto-linking active for later plain
                    // text, even if setting the spanned text throws.
                    this.autoLinkMask = mask
                }
            } catch (e: Exception) {
                // The fallback shows the HTML source unparsed, tags included.
                text = html
                Timber.v(e)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setHtmlText", e, "Commons")
        }
    }
}
