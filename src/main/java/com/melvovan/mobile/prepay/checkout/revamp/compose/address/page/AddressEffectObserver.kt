/*
 * Forwards an address effect to observeAddressUIEffect, passing the keyboard controller, both list
 * states and the handler through unchanged.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEffect
import kotlinx.coroutines.Job

internal suspend fun observeAddressEffect(
    effect: AddressEffect,
    keyboardController: SoftwareKeyboardController?,
    addressListState: LazyListState,
    addressFormState: LazyListState,
    handler: OrderReviewActionHandler,
    hide: () -> Job,
) {
    // The hide callback is wrapped in a new lambda for closeDrawer. This function never waits on
    // the Job that hide returns.
    observeAddressUIEffect(
        effect = effect,
        keyboardController = keyboardController,
        addressListState = addressListState,
        addressFormState = addressFormState,
        closeDrawer = { hide() },
        handler = handler,
    )
}
