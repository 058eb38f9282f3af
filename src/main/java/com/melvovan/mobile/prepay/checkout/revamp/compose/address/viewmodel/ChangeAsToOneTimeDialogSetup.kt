/*
 * Builds the popup for changing to one-time, wires up its two buttons and hands it to the checkout
 * handler to show. Confirming shows the address loading state and locks the confirm button. It
 * then launches ChangeAsToOneTimeSubmission in the view model's scope and dismisses the popup.
 * Cancelling only dismisses the popup.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.ChangeAnSToOneTimePopupDialog
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChangeAsToOneTimeDialogSetup(
    private val type: String?,
    private val handler: CheckoutHandler,
    private val model: AddressViewModel,
    private val action: suspend (SubmissionContext) -> Unit,
    private val context: SubmissionContext
) {
    operator fun invoke(scope: CoroutineScope) {
        // A null or empty type uses the no-argument popup, so the !! below runs only for a
        // non-empty type.
        val dialog = if (TextUtils.isEmpty(type)) {
            ChangeAnSToOneTimePopupDialog.newInstance()
        } else {
            ChangeAnSToOneTimePopupDialog.newInstance(type!!)
        }
        dialog.setOnPositiveAction {
            // This flag stops repeated taps: a second tap before the popup closes starts no second
            // submission.
            if (!dialog.showPositiveLoading) {
                AddressModalEffects.showAddressLoading()
                dialog.showPositiveLoading = true
                // viewModelScope belongs to the view model, not the popup, so dismissing the popup
                // on the next step does not cancel the submission.
                model.viewModelScope.launch {
                    ChangeAsToOneTimeSubmission(type, action, context, model).invoke(this)
                }
                dialog.dismissAllowingStateLoss()
            }
        }
        dialog.setOnNegativeAction {
            dialog.dismissAllowingStateLoss()
        }
        handler.dispatch(CheckoutAction.ShowDialogFragment(dialog))
    }
}
