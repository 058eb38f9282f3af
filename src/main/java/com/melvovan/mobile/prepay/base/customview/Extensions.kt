/*
 * Helpers for checkout views: picking a typeface by app language, opening a URL, and wrapping text
 * in HTML tags. The tag helpers insert the text as it is and return nullable strings, because each
 * one reports an exception and yields null. They can be chained with ?. to build markup. openUrl
 * uses the app's link router when the context is an Activity and Compose's AndroidUriHandler
 * otherwise.
 */
package com.melvovan.mobile.prepay.base.customview

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUriHandler
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.defaultTypeface
import com.melvovan.mobile.commons.utils.legacy.almarai
import timber.log.Timber

/**
 * style only affects the Arabic branch; other languages get defaultTypeface whatever style is
 * passed.
 */
internal fun TextView.arabicTypeface(style: Int = Typeface.NORMAL) {
    try {
        if (Utils.isArabicLanguage()) {
            setTypeface(almarai, style)
        } else {
            defaultTypeface()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("arabicTypeface", e, "Checkout")
    }
}

internal fun Context.openUrl(url: String) {
    try {
        // Empty or whitespace-only URLs are logged and ignored.
        if (url.isBlank()) {
            Timber.e("uri is blank, do nothing")
            return
        }

        // runCatching sends routing failures to analytics, so the outer catch only sees errors
        // from the blank check.
        runCatching {
            if (this is Activity) {
                LinkRouter().route(Uri.parse(url), this, DefaultHandlers.WEB)
            } else {
                AndroidUriHandler(this).openUri(url)
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("openUrl", e, "Checkout")
    }
}

internal fun String.bold(): String? = try {
    "<b>$this</b>"
} catch (e: Exception) {
    HandleExceptionUtils.handleException("bold", e, "Checkout")
    null
}

internal fun String.underline(): String? = try {
    "<u>$this</u>"
} catch (e: Exception) {
    HandleExceptionUtils.handleException("underline", e, "Checkout")
    null
}

/**
 * Example: "Terms".appendHyperLink("u") gives <a href="u">Terms</a>.
 */
internal fun String.appendHyperLink(url: String): String? = try {
    "<a href=\"$url\">$this</a>"
} catch (e: Exception) {
    HandleExceptionUtils.handleException("appendHyperLink", e, "Checkout")
    null
}

internal fun String.p(): String? = try {
    "<p>$this</p>"
} catch (e: Exception) {
    HandleExceptionUtils.handleException("p", e, "Checkout")
    null
}

internal fun String.toHtmlText(): String? = try {
    "<span>$this</span>"
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toHtmlText", e, "Checkout")
    null
}

/**
 * This scans every element, so set hashing gives no speedup. An empty set returns false.
 */
internal fun Set<String>.containsIgnoreCase(s: String): Boolean = try {
    any { it.equalsIgnoreCase(s) }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("containsIgnoreCase", e, "Checkout")
    false
}

/**
 * Example: "a".appendLineBreak()?.bold() gives <b>a<br></b>.
 */
internal fun String.appendLineBreak(): String? = try {
    "$this<br>"
} catch (e: Exception) {
    HandleExceptionUtils.handleException("appendLineBreak", e, "Checkout")
    null
}
