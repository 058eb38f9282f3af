/*
 * Bundles a list of line item view states with one nullable LineItemDiscount, which may be absent.
 */
package com.melvovan.mobile.prepay.carticl.bogo.model

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount

data class BOGOAppliedGroup(
    val discount: LineItemDiscount?,
    val groupList: List<LineItemViewState>,
)
