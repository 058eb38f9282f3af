/*
 * Renders the consent sentence with its terms-of-use and privacy links as a classic TextView
 * inside Compose. The string resource's {0} and {1} placeholders are replaced with the two
 * web-view URLs before the HTML is parsed. Link underlines are then stripped by re-wrapping each
 * URLSpan. Taps go through a TextViewLinkHandler subclass, which passes the tapped URL to
 * termsClick.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.login.R

@Composable
fun TermsAndPrivacySection(
    modifier: Modifier,
    termsClick: ((String) -> Unit)?,
) {
    // AndroidView runs the factory only to create the view and nothing here updates it on
    // recomposition, so the handler keeps the termsClick captured at creation.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                text =
                    HtmlCompat.fromHtml(
                        context
                            .getString(R.string.ids_auth_register_consent_terms_policy)
                            .replace("{0}", Paths.getTermsOfUseWebviewUrl())
                            .replace("{1}", Paths.getPrivacyWebviewUrl()),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    )
                setTextColor(ContextCompat.getColor(context, R.color.ColorTextPrimary))
                setLinkTextColor(ContextCompat.getColor(context, R.color.ColorTextLink))
                // Must run after text is assigned because it reads and rewrites the current text;
                // links stay clickable because the new spans carry the same URLs.
                removeLinksUnderline()
                // Replaces the default link handling so that a tap reports the URL to the caller
                // instead of letting LinkMovementMethod perform the click.
                movementMethod =
                    object : TextViewLinkHandler() {
                        override fun onLinkClick(url: String?) {
                            // Goes through ifAllNotNull with the nullable callback and URL, so
                            // func and url arrive as non-null values.
                            ifAllNotNull(termsClick, url) { func, url ->
                                func(url)
                            }
                        }
                    }
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }
        },
        modifier = modifier,
    )
}

/**
 * Copies the text into a SpannableString and covers each URLSpan range with a new URLSpan of the
 * same URL whose drawing clears the underline, then writes the copy back; text without links is
 * reassigned unchanged.
 */
fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        spannable.setSpan(
            object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Cleared after super so it overrides the underline that URLSpan turns on.
                    ds.isUnderlineText = false
                }
            },
            spannable.getSpanStart(span),
            spannable.getSpanEnd(span),
            0,
        )
    }
    text = spannable
}
