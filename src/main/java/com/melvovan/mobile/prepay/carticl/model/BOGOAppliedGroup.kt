/*
 * Pairs an optional discount with a mutable list of line item view states.
 */
package com.melvovan.mobile.prepay.carticl.model

data class BOGOAppliedGroup(
    val discount: LineItemDiscount?,
    val groupList: MutableList<LineItemViewState>
)
