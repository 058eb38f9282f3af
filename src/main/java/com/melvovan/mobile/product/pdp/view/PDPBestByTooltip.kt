/*
 * Shows a tooltip dialog explaining the best-by date, built on the same free-shipping tooltip
 * layout as the other product tooltips. bindView binds that layout into the lateinit binding, so
 * it must run before init. init sets a transparent window background and the title, then joins
 * three content strings and renders them as HTML. It also wires the close button to dismiss the
 * dialog.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import android.text.Html
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.DialogPdpFreeShippingTooltipBinding

class PDPBestByTooltip : WiderDialog() {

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
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            binding.tvTooltipTitle.text = getString(R.string.ids_lbl_best_by)
            // Html.fromHtml treats the newline characters as ordinary whitespace, so visible
            // paragraph breaks come only from markup inside the strings themselves.
            val content =
                getString(R.string.ids_txt_expiration_date_s00) + "\n\n" +
                        getString(R.string.ids_txt_expiration_date_s01) + "\n\n" +
                        getString(R.string.ids_txt_expiration_date_s02)
            // Parsing turns any HTML tags in the joined strings into styled spans; plain text
            // passes through unchanged.
            binding.tvTooltipContent.text = Html.fromHtml(content)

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
         * Wraps the given bundle as arguments, which init does not read, and returns null only if
         * construction throws.
         */
        fun newInstance(bundle: Bundle): CustomDialogFragment2? {
            return try {
                PDPBestByTooltip().apply { arguments = bundle }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }
        }
    }
}
