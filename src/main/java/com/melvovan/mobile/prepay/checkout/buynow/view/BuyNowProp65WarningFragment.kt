/*
 * Shows a warning notice in a plain TextView built in code, with no layout file. The text comes
 * from the "warning" argument. makeP65Message puts the localized warning label in front of it,
 * then bolds and recolors everything before the first colon. It also turns the first occurrence of
 * the fixed P65Warnings address into a link. Tapping that link calls gotoExternalBrowser, which
 * hands an https URL to the system browser.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.prepay.R

import java.util.Locale

class BuyNowProp65WarningFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        TextView(context).apply {
            // When the "warning" argument is missing, the view is left with no text.
            text = arguments?.getString("warning")?.let {
                makeP65Message(context, it)
            }

            // The ClickableSpan set in makeP65Message only receives taps because this movement
            // method is installed.
            movementMethod = LinkMovementMethod.getInstance()
            textColor = getColor(R.color.ColorTextPrimary)

            setCustomTypeface()
        }

    private fun makeP65Message(context: Context, message: String): Spannable? {
        // The trailing space keeps the label apart from the message body once the two are
        // concatenated.
        val warningSpannable = SpannableString("${context.getString(R.string.ids_txt_warning)} ")

        // A single trailing newline is trimmed from the raw string, and a trailing blank pair from
        // the converted text, so the view does not end in empty lines.
        val bodySpannable = message
            .removeSuffix("\n")
            .toSpannedString()
            ?.removeSuffix("\n\n")

        return SpannableStringBuilder(
            TextUtils.concat(
                warningSpannable,
                bodySpannable
            )
        ).also {
            // Any styling failure is swallowed here, and the label and body are still returned
            // without styling.
            runCatching {
                // The text before the first colon is shown as a bold heading
                val title = it.split(":")[0].uppercase(Locale.getDefault())
                val url = "www.P65Warnings.ca.gov/food"
                // indexOf is case-sensitive and finds only the first occurrence, so when the exact
                // address is absent no link is added.
                val start = it.indexOf(url)
                if (start != -1) {
                    it.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            gotoExternalBrowser(context, url)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The link color is resolved on each draw, and the underline that
                            // ClickableSpan draws by default is switched off.
                            ds.color = NonBusinessUtils.getColor(context, R.color.ColorTextLink)
                            ds.isUnderlineText = false
                        }
                    }, start, start + url.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                val foregroundColorSpan =
                    ForegroundColorSpan(NonBusinessUtils.getColor(context, R.color.ColorTextPrimary))
                // Only the title's length is used. For "WARNING: Cancer..." the title is
                // "WARNING", so the spans cover offsets 0 to 7. With no colon, split returns the
                // whole text and all of it is styled.
                it.setSpan(foregroundColorSpan, 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(TextSpans.boldSpan(), 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun gotoExternalBrowser(context: Context, url: String) {
        // The intent is started only when the context is an Activity; otherwise nothing happens.
        // Any exception, such as no app being able to view the URL, is swallowed.
        runCatching {
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse("https://$url")
            }.let {
                (context as? Activity)?.startActivity(it)
            }
        }
    }
}
