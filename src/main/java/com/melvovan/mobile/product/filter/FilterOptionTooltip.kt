/*
 * Dialog that shows a filter option's tooltip as HTML, with an optional title and a dismiss
 * button. newInstance stores the HTML and title in the fragment arguments, and init reads them
 * back once the dialog exists, rendering the HTML with inline images into the message view. A link
 * to /info/autoship-save, if present, is swapped for a span that opens the autoship FAQ in the
 * host activity's web view.
 */
package com.melvovan.mobile.product.filter

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.filter.util.ImageGetterForHtml

class FilterOptionTooltip : WiderDialog() {

    companion object {
        private const val EXTRA_TOOLTIP = "tooltip"

        @JvmStatic
        fun newInstance(tooltipData: TooltipData): FilterOptionTooltip {
            return newInstance(tooltipData.tooltip, tooltipData.title)
        }

        @JvmStatic
        fun newInstance(tooltip: String, title: String? = null): FilterOptionTooltip {
            return FilterOptionTooltip().apply {
                this.arguments = Bundle().apply {
                    putString("title", title)
                    putString(EXTRA_TOOLTIP, tooltip)
                }
            }
        }
    }

    override fun init() {

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val html = arguments?.getString(EXTRA_TOOLTIP)
        dialog?.findViewById<TextView>(R.id.message)?.let { message ->
            message.text = buildTooltip(message, html)
            // LinkMovementMethod is what lets the spans in the message receive taps.
            message.movementMethod = LinkMovementMethod.getInstance()
        }

        arguments?.getString("title")?.let { title ->
            setTitle(title)
        }

        dialog?.findViewById<View>(R.id.button)?.setOnClickListener {
            dismiss()
        }
    }

    private fun buildTooltip(textView: TextView, html: String?): CharSequence {
        // Null HTML parses as an empty string, giving empty text.
        val htmlSpanned =
            HtmlCompat.fromHtml(
                html ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                ImageGetterForHtml(textView),
                null
            )
        return fixAutoShipLink(htmlSpanned)
    }

    private fun fixAutoShipLink(htmlSpanned: Spanned): CharSequence {
        // Only the last span with exactly this URL is replaced; any earlier matches stay plain URL
        // spans.
        val targetUrlSpan = htmlSpanned.getSpans(0, htmlSpanned.length, URLSpan::class.java)
            .lastOrNull { it.url == "/info/autoship-save" }
        if (targetUrlSpan != null) {
            val start = htmlSpanned.getSpanStart(targetUrlSpan)
            val end = htmlSpanned.getSpanEnd(targetUrlSpan)
            val flags = htmlSpanned.getSpanFlags(targetUrlSpan)

            // Spanned is read-only, so a SpannableString copy is made; the replacement reuses the
            // old span's start, end and flags to cover the same text.
            return SpannableString(htmlSpanned).apply {
                removeSpan(targetUrlSpan)
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        gotoAutoShip()
                    }
                }, start, end, flags)
            }
        } else {
            return htmlSpanned
        }
    }

    /**
     * Opens the FAQ URL titled with the information label; does nothing if the hosting activity
     * isn't a BaseActivityInterface.
     */
    private fun gotoAutoShip() {
        (activity as? BaseActivityInterface)?.launchWebview(
            getString(R.string.ids_lbl_information),
            Paths.getAuthAndSaveFAQUrl()
        )
    }

    override fun getLayout(): Int {
        return R.layout.filter_option_tooltip
    }

    data class TooltipData(
        val tooltip: String,
        val title: String? = null,
    )

}
