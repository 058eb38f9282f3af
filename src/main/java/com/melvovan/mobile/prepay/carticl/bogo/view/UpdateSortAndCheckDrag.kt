/*
 * Runs once on entering composition, copying the view model's sort expression into shared int
 * state and then having the drawer check dragging against the product list's scroll state.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.BogoEligibleAddonViewModel

@Composable
internal fun UpdateSortAndCheckDrag(
    viewModel: BogoEligibleAddonViewModel,
    drawer: BogoEligibleAddonDrawer,
    productListScrollState: LazyListState,
    sortExpressionDelegate: MutableIntState,
) {
    // Keyed on Unit, so later recompositions never rerun it or pick up a changed sortExpression.
    LaunchedEffect(Unit) {
        try {
            sortExpressionDelegate.intValue = viewModel.sortExpression
            drawer.checkIsDragEnabled(productListScrollState)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
