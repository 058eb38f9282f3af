/*
 * Shows a dialog that explains the see-price-in-cart message, built on WiderDialog with the
 * cart_limit_qty_tooltip layout. bindView stores the binding, and init then fills the message and
 * wires the button to close the dialog.
 */
package com.melvovan.mobile.commons.views.customview.CustomPriceView

import android.os.Bundle
import android.view.View

import androidx.core.text.HtmlCompat

import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.CartLimitQtyTooltipBinding
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog

class PriceSeeInCartTooltip : WiderDialog() {

    private lateinit var binding : CartLimitQtyTooltipBinding

    override fun bindView(view: View) {
        super.bindView(view)
        binding = CartLimitQtyTooltipBinding.bind(view)
    }

    override fun init() {
        // Clears the default dialog window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // orEmpty turns a missing context into an empty message instead of null, and the string is
        // parsed as HTML so its markup renders as styled text.
        val message = context?.getString(R.string.ids_see_price_in_cart_tooltip_content).orEmpty()
        binding.message.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.button.setOnClickListener { dismiss() }
    }

    override fun getLayout(): Int = R.layout.cart_limit_qty_tooltip

    companion object Factory {
        /**
         * The bundle is only attached here; this class never reads its arguments.
         */
        fun newInstance(bundle: Bundle) : CustomDialogFragment2? {
            val tooltip = PriceSeeInCartTooltip()
            tooltip.arguments = bundle
            return tooltip
        }
    }
}
