/*
 * When the order uses a subscription and an address line was edited, pauses address submission on
 * a dialog that asks whether to sync the edit to subscription destinations. Confirming continues
 * the chain with a copied context, rejecting fails with SubmissionInternalError, and coroutine
 * cancellation dismisses the dialog.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.SyncEditedAddressInformationToAnSSubscriptionDestinationDialog
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.SubmissionInternalError
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class SyncAutoShipAddressInterceptor:AddressInterceptor {
    override suspend fun intercept(chain: AddressInterceptor.Chain): SubmissionContext {
        val ctx = chain.context
        val handler = chain.handler
        val isEdited = ctx.addressViewState.isAddressLineEdited()
        if (!ctx.isOrderSubscriptionUsed||!isEdited) {
            return chain.proceed(ctx) // No subscription address sync needed
        }
        Timber.tag("AddressViewModel").i("Subscription mapping updates required due to core address alterations.")
        // Wait for the user to confirm or reject syncing the edited address to subscriptions
        val updatedContext = suspendCancellableCoroutine<SubmissionContext> { continuation ->
            val dialog = SyncEditedAddressInformationToAnSSubscriptionDestinationDialog().apply {
                // Back presses and outside taps can't close the dialog, so the coroutine resumes
                // only through a button or cancellation.
                isCancelable = false
                setOnPositiveAction {
                    // The loading flag keeps repeated taps from resuming the continuation more
                    // than once.
                    if (showPositiveLoading.not()) {
                        showPositiveLoading = true
                        dismissAllowingStateLoss()
                        if (continuation.isActive) {
                            // The context is copied with the dialog's name as its first
                            // constructor argument.
                            continuation.resume(
                                ctx.copy(
                                    "SyncEditedAddressInformationToAnSSubscriptionDestinationDialog"
                                )
                            )
                        }
                    }
                }
                setOnNegativeAction {
                    dismissAllowingStateLoss()
                    if (continuation.isActive) {
                        // This exception leaves the rest of the chain unrun and reaches whoever
                        // called proceed on this interceptor.
                        continuation.resumeWithException(SubmissionInternalError("User rejected cross-sync boundaries for subscription destinations."))
                    }
                }
            }
            continuation.invokeOnCancellation {
                // Any error from dismissing goes to HandleExceptionUtils instead of escaping the
                // cancellation handler.
                try { dialog.dismissAllowingStateLoss() } catch (e: Exception) { HandleExceptionUtils.handleException("invoke", e, "Checkout") }
            }

            // The dialog is shown only after both button actions and the cancellation hook are in
            // place.
            handler.dispatch(CheckoutAction.ShowDialogFragment(dialog))
        }

        // Continues with the confirmed copy rather than the original ctx.
        return chain.proceed(updatedContext)
    }
}
