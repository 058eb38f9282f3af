/*
 * Groupie item for the cart's unavailable-products section: it supplies the
 * cart_section_unavailable_product layout and, when bound, tags the root view with
 * CartSectionType.UnavailableProduct, sending any binding exception to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.view.sections.unavailable

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

open class UnavailableProductSection : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            viewHolder.containerView.tag = CartSectionType.UnavailableProduct
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout() = R.layout.cart_section_unavailable_product
}
