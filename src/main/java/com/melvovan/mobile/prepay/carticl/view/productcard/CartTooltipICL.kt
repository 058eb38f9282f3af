/*
 * Dialog that shows the cart quantity limit. The caller's bundle carries the limit, and
 * newInstance attaches that bundle as the arguments. bindView must run before init because init
 * uses the lateinit binding. The button only closes the dialog.
 */
package com.melvovan.mobile.prepay.carticl.view.productcard

import android.os.Bundle
import android.view.View
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CartLimitQtyTooltipIclBinding
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog

class CartTooltipICL  : CheckoutBaseDialog() {
    private lateinit var binding: CartLimitQtyTooltipIclBinding

    override fun bindView(view: View) {
        super.bindView(view)
        binding = CartLimitQtyTooltipIclBinding.bind(view)
    }

    override fun getLayout() = R.layout.cart_limit_qty_tooltip_icl

    override fun init() {
        // The window background is transparent, so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Missing arguments or a missing key both give "36".
        val maxQty = arguments?.getString("MAX_AVAILABLE_QUANTITY") ?: "36"
        // With maxQty "5", every "{0}" in the text becomes "5". With no context the message is
        // null.
        val message = context?.getString(R.string.ids_txt_limit_qty_popup_info)?.replace("{0}", maxQty)
        binding.message.text = message

        binding.button.setOnClickListener { dismiss() }
    }

    companion object Factory {
        fun newInstance(bundle: Bundle): CustomDialogFragment2  = CartTooltipICL().apply { arguments = bundle }
    }
}
