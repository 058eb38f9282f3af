/*
 * Reports a failed checkout call as an error toast that carries the throwable's generic network
 * message. A SubmissionInternalError is only logged. ThrowableDispatch calls this on the main
 * dispatcher.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.SubmissionInternalError
import timber.log.Timber

internal class ShowThrowableToast(
    private val throwable: Throwable,
    private val handler: CheckoutHandler,
    private val isDialogWindow: Boolean,
) {
    operator fun invoke() {
        // Internal submission errors show no toast and do not dispatch
        // ClearCTALoadingOfCheckoutDialog. Only their message is logged under the CardViewModel
        // tag.
        if (throwable is SubmissionInternalError) {
            Timber.tag("CardViewModel").e(throwable.message)
        } else {
            // Loading is cleared before the toast is shown, in the same order
            // ShowBusinessErrorToast uses.
            handler.dispatch(CheckoutAction.ClearCTALoadingOfCheckoutDialog)
            // Both branches use the same message and ToastError style. The compose dialog toast
            // gets no offset, while the other toast is shifted 16dp down.
            if (isDialogWindow) {
                handler.dispatch(
                    CheckoutAction.ShowCheckoutToastMessage(
                        msg = throwable.getGenericNetworkErrorMessage(),
                        toastVariation = ToastError,
                        isComposeDialog = true
                    )
                )
            } else {
                handler.dispatch(
                    CheckoutAction.ShowCheckoutToastMessage(
                        msg = throwable.getGenericNetworkErrorMessage(),
                        toastVariation = ToastError,
                        offset = DpOffset(0.dp, 16.dp),
                        isComposeDialog = false
                    )
                )
            }
        }
    }
}
