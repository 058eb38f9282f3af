/*
 * Shows a tooltip dialog about product authenticity whose body holds a tappable link. bindView
 * must run first, because it binds the layout that init then fills through the lateinit binding.
 * init makes the window background transparent, sets the title and passes the content string to
 * generateHtml. generateHtml fills a TextSpans template with a fixed URL, turns the result into
 * spanned text and attaches a click handler. That handler sends the same URL to LinkRouter using
 * the host activity. The dialog reuses the free-shipping tooltip layout and closes through its
 * close button.
 */
package com.melvovan.mobile.product.pdp.view

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.DialogPdpFreeShippingTooltipBinding
import com.melvovan.mobile.product.ext.toHyperlinkSpan

class PDPAuthenticityTooltip : WiderDialog() {

    /**
     * lateinit: if bindView failed, the first access in init throws and init is abandoned through
     * its catch.
     */
    private lateinit var binding: DialogPdpFreeShippingTooltipBinding

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = DialogPdpFreeShippingTooltipBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Product")
        }
    }

    override fun init() {
        try {
            // A transparent window background means only the layout's own drawn content is
            // visible, not the default dialog frame.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            binding.tvTooltipTitle.text = getString(R.string.ids_product_authenticity)

            // Falls back to an empty string when the fragment is not attached to a context.
            val content = context?.getString(R.string.ids_product_authenticity_content) ?: ""

            generateHtml(content, binding.tvTooltipContent)

            binding.ibClose.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$0", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Product")
        }
    }

    private fun generateHtml(content: String?, textView: TextView) {
        try {
            // The template receives the URL wrapped in literal double quotes, while the click
            // handler below parses the same URL without them; both must be changed together.
            val url =  content?.let { with(TextSpans) { it.fillTemplate("\"https://www.store.example/info/storage-facilities\"") } }.toSpannedString()
            // LinkMovementMethod is what makes the TextView dispatch taps to the link spans;
            // without it the hyperlink would render but not respond.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setLinkTextColor(textView.getColor(R.color.text_blue))
            // When url is null, the safe call sets the text to null, so the content area is left
            // empty.
            textView.text = url?.toHyperlinkSpan {
                try {
                    // activity is null once the dialog is detached, so a late tap does nothing.
                    activity?.let {
                        val router = LinkRouter()
                        router.route(
                            Uri.parse("https://www.store.example/info/storage-facilities"),
                            it
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("generateHtml\$lambda\$0\$0", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("generateHtml", e, "Product")
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.dialog_pdp_free_shipping_tooltip
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }
    }

    companion object Factory {
        /**
         * The caller's bundle becomes the arguments unchanged; init reads nothing from it. The
         * result is typed as the CustomDialogFragment2 base and is null only if construction
         * throws.
         */
        fun newInstance(bundle: Bundle): CustomDialogFragment2? {
            return try {
                PDPAuthenticityTooltip().apply { arguments = bundle }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }
        }
    }
}
