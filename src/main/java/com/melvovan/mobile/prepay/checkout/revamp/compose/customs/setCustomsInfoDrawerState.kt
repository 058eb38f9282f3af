/*
 * Marks the customs info state as dismissed and keeps every other field unchanged.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

fun setCustomsInfoDrawerState(viewModel: CustomsInfoViewModel) {
    viewModel.setState { currentState -> currentState.copy(isDismissed = true) }
}
