/*
 * Checks whether dragging is enabled against whichever list is active: the category list when
 * currentFilterType is 0, the brand list otherwise. Any exception is reported through
 * HandleExceptionUtils rather than propagated.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.lazy.LazyListState

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoEligibleAddOnViewState

suspend fun contentView5Suspend1(
    viewState: BogoEligibleAddOnViewState,
    drawer: BogoEligibleAddonDrawer,
    categoryScrollState: LazyListState,
    brandListScrollState: LazyListState,
) {
    try {
        // Any nonzero filter type, for example 1, selects the brand list.
        if (viewState.currentFilterType == 0) {
            drawer.checkIsDragEnabled(categoryScrollState)
        } else {
            drawer.checkIsDragEnabled(brandListScrollState)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
