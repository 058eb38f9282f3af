/*
 * Shows a dialog tooltip with a quantity-limit message and a button that dismisses it. bindView
 * must run before init, because init reads the lateinit binding that bindView sets. init puts the
 * "MAX_AVAILABLE_QUANTITY" argument into the message's "{0}" slot. Factory.newInstance creates the
 * dialog with the caller's bundle as its arguments.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.os.Bundle
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CartLimitQtyTooltipIclBinding
import com.melvovan.mobile.prepay.dialog.UnavailableItemsToolTip

class CartTooltipICL : UnavailableItemsToolTip() {

    /**
     * Set in bindView. Reading it earlier throws, and init's runCatching catches that and reports
     * it.
     */
    private lateinit var binding: CartLimitQtyTooltipIclBinding

    override fun bindView(view: View) = runCatching {
        super.bindView(view)
        binding = CartLimitQtyTooltipIclBinding.bind(view)
    }.getOrElse {
        HandleExceptionUtils.handleException("bindView", it, "Checkout")
    }

    override fun init() = runCatching {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Falls back to "36" when the arguments are null or hold no string under the key.
        val defaultLimit = arguments?.getString("MAX_AVAILABLE_QUANTITY") ?: "36"
        // With no context the text is null, so the message view is left without text.
        val text = context?.getString(R.string.ids_txt_limit_qty_popup_info)?.replace("{0}", defaultLimit)
        binding.message.text = text
        binding.button.setOnClickListener {
            runCatching {
                dismiss()
            }.getOrElse {
                HandleExceptionUtils.handleException("init\$lambda\$0", it, "Checkout")
            }
        }
    }.getOrElse {
        HandleExceptionUtils.handleException("init", it, "Checkout")
    }

    override fun getLayout(): Int = runCatching {
        R.layout.cart_limit_qty_tooltip_icl
    }.getOrElse {
        HandleExceptionUtils.handleException("getLayout", it, "Checkout")
        0
    }

    companion object Factory {
        /**
         * Returns null when creation fails, so callers have to check the result before showing it.
         */
        fun newInstance(bundle: Bundle): CustomDialogFragment2? = runCatching {
            CartTooltipICL().apply {
                arguments = bundle
            }
        }.getOrElse {
            HandleExceptionUtils.handleException("newInstance", it, "Checkout")
            null
        }
    }
}
