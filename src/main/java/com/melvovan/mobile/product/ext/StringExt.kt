/*
 * String, CharSequence and TextView helpers for URL text and rich text. They take path segments
 * out of a URL, turn a URL slug into words, highlight text inside mark tags, and replace URLSpans
 * with ClickableSpans that route links or call a callback. Errors caught by runCatching are logged
 * and a fallback value is returned. An exception that gets past that is reported to
 * HandleExceptionUtils and the function returns null. setHyperLinkText also appends placeholders
 * from ImageSpanInfo and puts tinted ImageSpans and optional clicks on them.
 */
package com.melvovan.mobile.product.ext

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.TextSpans.applyClick
import com.melvovan.mobile.commons.utils.TextSpans.applySpan
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.newrelic.agent.android.NewRelic

import org.jsoup.Jsoup

fun String.getSecondPathSegment(): String? {
    try {
        return runCatching {
            // For example, "/shop/shoes/red" has the path segments shop, shoes and red, so the
            // result is "shoes". A path with fewer than two segments throws, and the fallback
            // below returns "".
            Uri.parse(this).pathSegments[1]
        }.getOrElse {
            if (it is Exception) NewRelic.recordHandledException(it)
            ""
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecondPathSegment", e, "Product")
        return null
    }
}

fun String.replaceURLDash(): String? {
    try {
        return runCatching {
            this.trim().replace("-", " ").replace(Regex(".*/"), "")
        }.getOrElse {
            if (it is Exception) NewRelic.recordHandledException(it)
            this
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("replaceURLDash", e, "Product")
        return null
    }
}

fun String.getLastURLNameOfURL(): String? {
    try {
        return runCatching {
            // A URL with no path segment gives "". For example, "/p/blue-denim-jacket" becomes
            // "blue denim jacket".
            Uri.parse(this).lastPathSegment?.replaceURLDash() ?: ""
        }.getOrElse {
            if (it is Exception) NewRelic.recordHandledException(it)
            this
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLastURLNameOfURL", e, "Product")
        return null
    }
}

fun String.highlight(context: Context): Spannable? {
    try {
        return kotlin.runCatching {
            // The text of every mark element is collected before the HTML is flattened, because
            // the tags are gone after Html.fromHtml.
            val document = Jsoup.parse(this)
            val elements = document.getElementsByTag("mark")
            val originStringList = elements.map { it.text() }

            // Html.fromHtml removes the markup, and each collected text is then passed to
            // applySpan with a yellow background span.
            SpannableString.valueOf(
                Html.fromHtml(
                    this,
                    Html.FROM_HTML_MODE_COMPACT
                ).toString()
            ).apply {
                originStringList.forEach {
                    // Blank mark contents are skipped, so empty mark tags add no span.
                    if (it.isNotBlank()) {
                        applySpan(
                            it,
                            BackgroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.yellow_high_light
                                )
                            )
                        )
                    }
                }
            }
        }.getOrElse {
            AnalyticsUtil.getInstance().logException(it)
            // On failure the raw input, tags included, is returned without styling.
            SpannableString(this)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("highlight", e, "Product")
        return null
    }
}

fun TextView.setHyperLinkText(content: String, vararg imageSpanInfo: ImageSpanInfo) {
    try {
        // LinkMovementMethod is needed for the ClickableSpans set below to receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        setLinkTextColor(ContextCompat.getColor(context, R.color.text_hyperlink_color))
        setHighlightColor(ContextCompat.getColor(context, R.color.primary_green))
        val spannedContent = SpannableStringBuilder(content.toSpannedString())
        spannedContent.getSpans(0, content.length, URLSpan::class.java).forEach { span ->
            val start: Int = spannedContent.getSpanStart(span)
            val end: Int = spannedContent.getSpanEnd(span)
            // Each URLSpan is replaced by a ClickableSpan over the same range, so a tap goes to
            // LinkRouter instead of the default link handling.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    try {
                        span.url?.let {
                            // Routing happens only when the TextView's context is an Activity and
                            // the URL is not blank; otherwise the tap does nothing.
                            val activity = context as? Activity
                            if (it.trim().isNotNullOrBlank() && null != activity) {
                                LinkRouter().route(Uri.parse(it), activity)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onClick", e, "Product")
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    try {
                        super.updateDrawState(ds)
                        // The link color set above stays, but the underline is turned off.
                        ds.isUnderlineText = false
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updateDrawState", e, "Product")
                    }
                }
            }
            spannedContent.setSpan(
                clickableSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Removing the original URLSpan leaves one span per link, so a tap is handled only
            // once.
            spannedContent.removeSpan(span)
        }
        for (info in imageSpanInfo) {
            // Each placeholder is appended after a space, in the order the infos are given.
            spannedContent.append(" ${info.placeHolder}")
            // indexOf finds the first occurrence. If the same placeholder text appears earlier in
            // the content, the image goes there instead.
            val start: Int = spannedContent.indexOf(info.placeHolder)
            val end: Int = start + info.placeHolder.length
            // When the drawable cannot be loaded, no image span is set and the placeholder text
            // remains visible.
            context.getDrawable(info.drawableId)?.apply {
                DrawableCompat.setTint(
                    this,
                    ContextCompat.getColor(
                        context,
                        R.color.ColorTextPrimary
                    )
                )
                // An ImageSpan draws with the drawable's bounds, so these must be set, here to its
                // intrinsic size.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                spannedContent.setSpan(
                    ImageSpan(this),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (info.click != null) {
                spannedContent.applyClick(info.placeHolder, info.click)
            }
        }
        text = spannedContent
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setHyperLinkText", e, "Product")
    }
}

fun CharSequence.toHyperlinkSpan(onClick: (String) -> Unit): SpannableStringBuilder? {
    try {
        val spannedContent = SpannableStringBuilder(this)
        // count() is the full length of the CharSequence, so every URLSpan in it is replaced.
        spannedContent.getSpans(0, count(), URLSpan::class.java).forEach { span ->
            val start: Int = spannedContent.getSpanStart(span)
            val end: Int = spannedContent.getSpanEnd(span)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    try {
                        // The raw URL goes straight to the caller, with no blank check and no
                        // routing.
                        onClick(span.url)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onClick", e, "Product")
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    try {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updateDrawState", e, "Product")
                    }
                }
            }
            spannedContent.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannedContent.removeSpan(span)
        }
        return spannedContent
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toHyperlinkSpan", e, "Product")
        return null
    }
}
