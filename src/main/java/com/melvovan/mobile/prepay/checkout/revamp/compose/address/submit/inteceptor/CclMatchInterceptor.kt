/*
 * Stops the address submission chain when the selected country matches neither the current country
 * nor the account's country. On a match, the context goes to chain.proceed unchanged. Otherwise
 * the coroutine suspends while a non-cancelable dialog is sent through the chain's handler.
 * Confirming resumes with a copy of the context whose scenario is CountryMismatchDialog and
 * proceeds with it. Declining fails the submission with SubmissionInternalError. The loading
 * indicator is hidden before the dialog and may be shown again on confirm.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.CCLChangeConfirmActDialog
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.SubmissionInternalError
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Validates that the selected country code matches the account's active CCL country.
 * If it does not, the submission pipeline is suspended and a country-mismatch dialog
 * is shown; the chain continues only after the user confirms.
 */
class CclMatchInterceptor : AddressInterceptor {

    override suspend fun intercept(chain: AddressInterceptor.Chain): SubmissionContext {
        val context = chain.context
        val handler = chain.handler

        // Matches either the current country or the active account CCL country code.
        val isMatched =
            (context.selectedCountryCode == context.currentCountryCode) ||
                    (context.selectedCountryCode == MelvoVanAccountManager.getCountryCode())

        // Example: with selected US, current FR and account US, the second test matches, so no
        // dialog appears.
        if (isMatched) {
            Timber.tag("AddressViewModel").i("Country matches active CCL context. Processing downstream.")
            return chain.proceed(context)
        }

        // Country mismatch: wait for the user's choice in the dialog.
        return suspendCancellableCoroutine { continuation ->
            hideLoadingEffects()
            Timber.tag("AddressViewModel").i("showCountryMismatchDialog due to regional configuration variance")

            val bundle = Bundle().apply {
                putString("switch", context.selectedCountryCode)
                putString("continue", MelvoVanAccountManager.getCountryCode())
                putString("user_select_countryCode", context.selectedCountryCode)
                putString("cclCountryCode", MelvoVanAccountManager.getCountryCode())
            }

            // Build the mismatch confirmation dialog
            val dialog = CCLChangeConfirmActDialog.newInstance(bundle)?.apply {
                // With cancelling turned off, the dialog ends only through one of its two actions
                // or when the coroutine is cancelled.
                isCancelable = false
                
                setOnPositiveAction {
                    // Taps are ignored while the dialog's own positive loading flag is set.
                    if (this.showPositiveLoading) return@setOnPositiveAction
                    // For the switchToPickup scenario, no loading indicator is shown before the
                    // chain proceeds.
                    if (context.scenario != "switchToPickup") {
                        showLoadingEffects()
                    }
                    dismissAllowingStateLoss()

                    // TRANSFORMATION: Tag modified state for downstream resolution
                    val updatedContext = context.copy(
                        scenario = "CountryMismatchDialog"
                    )
                    // A continuation may be resumed only once, so this check skips the resume if
                    // cancellation has already ended the wait.
                    if (continuation.isActive) {
                        continuation.resume(updatedContext)
                    }
                }

                setOnNegativeAction {
                    dismissAllowingStateLoss()
                    Timber.tag("AddressViewModel").i("showCountryMismatchDialog onNegativeAction: Aborted by customer")
                    if (continuation.isActive) {
                        continuation.resumeWithException(SubmissionInternalError("User canceled CCL mismatch dialog"))
                    }
                }
            }

            // If the waiting coroutine is cancelled, the dialog is dismissed. Any dismissal error
            // is reported instead of being thrown from the cancellation handler.
            continuation.invokeOnCancellation {
                try {
                    dialog?.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "Checkout")
                }
            }

            // The dialog is shown only by sending it through the handler, after its actions and
            // the cancellation hook are set up.
            dialog?.let { handler.dispatch(CheckoutAction.ShowDialogFragment(it)) }
        }.let { updatedContext ->
            chain.proceed(updatedContext)
        }
    }

    /**
     * The page on top of the address stack decides which indicator is hidden: the list page uses
     * the shared loading flag and other pages use submit loading. Exceptions are reported and
     * swallowed.
     */
    private fun hideLoadingEffects() {
        try {
            if (AddressModalEffects.addressStack.current is AddressPage.AddressList) {
                AddressModalEffects.setShowLoading(false)
            } else {
                AddressModalEffects.hideSubmitLoading()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideLoadingEffects", e, "Checkout")
        }
    }

    /**
     * Mirrors hideLoadingEffects and is called only from the confirm action.
     */
    private fun showLoadingEffects() {
        try {
            if (AddressModalEffects.addressStack.current is AddressPage.AddressList) {
                AddressModalEffects.setShowLoading(true)
            } else {
                AddressModalEffects.showSubmitLoading()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLoadingEffects", e, "Checkout")
        }
    }
}
