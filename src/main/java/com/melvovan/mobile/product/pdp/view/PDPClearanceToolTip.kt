/*
 * Shows a tooltip dialog explaining clearance sales, on the shared free-shipping tooltip layout.
 * bindView binds the view into a lateinit binding that init depends on, so the order bindView then
 * init is required. init makes the window background transparent, sets the title and renders one
 * HTML string resource as the body. It also makes the close button dismiss the dialog.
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

class PDPClearanceToolTip : WiderDialog() {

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

            binding.tvTooltipTitle.text = getString(R.string.ids_clearance_sale)
            // A single string resource forms the whole body; any markup it contains is interpreted
            // on the next line.
            val content = getString(R.string.ids_clearance_sale_content)

            // Html.fromHtml converts tags into spans and collapses raw newlines into spaces, so
            // line breaks must be written as markup in the resource.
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
        // Returns the free-shipping tooltip layout shared with the other tooltips; the catch
        // branch would return 0.
        return try {
            R.layout.dialog_pdp_free_shipping_tooltip
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }
    }

    companion object Factory {
        fun newInstance(bundle: Bundle): CustomDialogFragment2? {
            // The bundle is attached as arguments without being read by init; null is returned
            // only if construction throws.
            return try {
                PDPClearanceToolTip().apply { arguments = bundle }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }
        }
    }
}
