/*
 * Provides a Groupie list item for the cart that inflates the product card layout and marks its
 * root view with a section type when bound. Each override wraps its work in try/catch and sends
 * exceptions to HandleExceptionUtils with the method name.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ProductCardSection : Item() {

    override fun getLayout(): Int {
        try {
            return R.layout.cart_section_product_card
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            // On failure 0 is returned in place of a layout resource id.
            return 0
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            // The tag is UnavailableProduct whatever the position, so every view this item binds
            // carries the same section type.
            viewHolder.containerView.tag = CartSectionType.UnavailableProduct
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }
}
