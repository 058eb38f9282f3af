package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.BogoEligibleAddonViewModel
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount

/**
 * Loads the drawer's data through the view model for the given line item discount.
 *
 * @param lineItemDiscount the selected line item discount
 * */
@Composable
internal fun LoadLineItemDiscount(
    viewModel: BogoEligibleAddonViewModel,
    lineItemDiscount: LineItemDiscount,
) {
    // Keyed on the line item discount, so the load restarts, cancelling any running one, only when
    // a different discount is passed in, not on every recomposition.
    LaunchedEffect(lineItemDiscount) {
        try {
            viewModel.loadData(lineItemDiscount)
        } catch (e: Exception) {
            // Failures are reported instead of rethrown, so a failed load does not crash the
            // composition.
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
