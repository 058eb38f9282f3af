/*
 * Groupie item for the cart's recommendation section: it supplies the cart_section_recommendation
 * layout and, when bound, tags the root view with CartSectionType.Recommendation, sending any
 * exception to HandleExceptionUtils instead of letting it propagate.
 */
package com.melvovan.mobile.prepay.cart.view.sections.recomendation

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

open class RecommendationSection() : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            viewHolder.containerView.tag = CartSectionType.Recommendation
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout() = R.layout.cart_section_recommendation
}
