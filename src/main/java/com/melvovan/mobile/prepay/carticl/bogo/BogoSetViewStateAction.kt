/*
 * Each call reads the view model's current state once, passes it to the reducer and emits whatever
 * the reducer returns. If the reducer or the emit throws, the error is reported to the shared
 * handler instead of reaching the caller.
 */
package com.melvovan.mobile.prepay.carticl.bogo

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoEligibleAddOnViewState

/**
 * Applies [reducer] to the current view state and emits the result.
 */
private class BogoSetViewStateAction(
    private val viewModel: BogoEligibleAddonViewModel,
    private val reducer: BogoEligibleAddOnViewState.() -> BogoEligibleAddOnViewState
) {
    suspend operator fun invoke() {
        try {
            val currentViewState = viewModel._viewState.value
            reducer(currentViewState)?.let { viewModel._viewState.emit(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
