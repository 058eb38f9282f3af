/*
 * Groupie list item that shows the cart's promo code section layout and tags its root view with
 * the coupon code section type; both overrides report exceptions and fall back to Unit or 0.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

// Only exceptions are reported; other throwables propagate.
private fun handleException(name: String, error: Throwable) {
    if (error !is Exception) throw error
    HandleExceptionUtils.handleException(name, error)
}

internal class PromoCodeSection : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = runCatching{
        with(viewHolder) {
            containerView.tag = CartSectionType.CouponCode
        }
    }.onFailure { handleException("bind", it) }.getOrDefault(Unit)

    /**
     * The fallback 0 is not a valid layout resource id.
     */
    override fun getLayout(): Int = runCatching{
        R.layout.cart_section_promo_code
    }.onFailure { handleException("getLayout", it) }.getOrDefault(0)
}
