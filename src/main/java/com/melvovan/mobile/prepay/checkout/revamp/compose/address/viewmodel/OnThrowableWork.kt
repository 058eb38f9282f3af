/*
 * Handles a failure. A SubmissionInternalError is only logged under the AddressViewModel tag. Any
 * other throwable is shown to the user as an error toast with a generic network message, placed
 * according to whether a dialog window is showing.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.SubmissionInternalError
import timber.log.Timber

internal fun onThrowableWork(
    throwable: Throwable,
    handler: CheckoutHandler,
    isDialogWindow: Boolean,
) {
    // This case shows the user nothing; the checkout handler gets no action at all.
    if (throwable is SubmissionInternalError) {
        Timber.tag("AddressViewModel").e(throwable.message)
    } else {
        val errMessage = throwable.getGenericNetworkErrorMessage()
        handler.dispatch(
            CheckoutAction.ShowCheckoutToastMessage(
                msg = errMessage,
                offset = if (!isDialogWindow) DpOffset(0.dp, 16.dp) else DpOffset.Zero,
                isComposeDialog = isDialogWindow,
                toastVariation = ToastError
            )
        )
    }
}
