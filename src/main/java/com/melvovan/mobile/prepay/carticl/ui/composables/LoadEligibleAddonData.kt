/*
 * Binds a view model to one line-item discount, so calling this with no arguments runs
 * viewModel.loadData for that discount.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.mobile.prepay.carticl.domain.BogoEligibleAddonViewModel
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount

internal class LoadEligibleAddonData(
    private val viewModel: BogoEligibleAddonViewModel,
    private val lineItemDiscount: LineItemDiscount,
) {
    operator fun invoke() = viewModel.loadData(lineItemDiscount)
}
