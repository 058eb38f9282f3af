/*
 * Shows a small tooltip dialog with a transparent window that tells the user the cart quantity
 * limit. The limit comes from the bundle passed to newInstance, and the single button dismisses
 * the dialog.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.CartLimitQtyTooltipBinding
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog

class CartTooltip : WiderDialog() {
    private lateinit var binding: CartLimitQtyTooltipBinding

    override fun getLayout(): Int {
        try {
            return R.layout.cart_limit_qty_tooltip
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Commons")
        }
        return 0
    }

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = CartLimitQtyTooltipBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Commons")
        }
    }

    override fun init() {
        try {
            // A transparent window background lets only the layout's own shapes show around the
            // tooltip.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // The limit is kept as a string; when the bundle has no "MAX_AVAILABLE_QUANTITY", "36"
            // is used.
            val maxAvailableQuantity = arguments?.getString("MAX_AVAILABLE_QUANTITY") ?: "36"
            val message =
                context?.getString(R.string.ids_txt_limit_qty_popup_info)?.replace("{0}", maxAvailableQuantity)
            binding.message.text = message
            binding.button.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }

    companion object Factory {
        /**
         * Returns null, after reporting the error, when construction fails.
         */
        fun newInstance(bundle: Bundle): CustomDialogFragment2? {
            return try {
                CartTooltip().apply {
                    arguments = bundle
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                null
            }
        }
    }
}
