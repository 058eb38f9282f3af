/*
 * Gates address submission on Auto-Ship support when the cart holds a subscription order.
 * Non-subscription contexts go straight to chain.proceed. Otherwise the selected country's
 * availability is queried on the IO dispatcher and the address loading indicator is hidden. If
 * Auto-Ship is unavailable, a non-cancelable dialog asks the user to switch to a one-time
 * purchase, and the coroutine suspends until they answer. Confirming refreshes order review data
 * and proceeds with a context tagged with the dialog's scenario, while declining fails the chain
 * with SubmissionInternalError.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor

import android.text.TextUtils

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.ChangeAnSToOneTimePopupDialog
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.SubmissionInternalError
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AutoShipAvailabilityInterceptor : AddressInterceptor {

    override suspend fun intercept(chain: AddressInterceptor.Chain): SubmissionContext {
        val context = chain.context
        val handler = chain.handler
        val addressViewState = context.addressViewState

        // Both null and false count as no subscription, so only an explicit true triggers the
        // check.
        if (addressViewState.isSubscription != true) {
            Timber.tag(TAG).i("No active subscription order detected. Skipping Auto-Ship verification.")
            return chain.proceed(context)
        }

        Timber.tag(TAG).i("Cart contains an AS order. Verifying if targeted country supports Auto-Ship.")

        val countryCode = context.selectedCountryCode
        val asFlag = isAutoShipEnabled(countryCode)

        // Hidden before branching, so the spinner is gone whether the chain continues or the
        // dialog appears.
        AddressModalEffects.hideAddressLoading()

        if (asFlag) {
            return chain.proceed(context)
        }

        val updatedContext = changeASToOneTimeSuspend(context, handler)

        return chain.proceed(updatedContext)
    }

    /**
     * A null order review API or a non-true answer yields false, which leads to the conversion
     * dialog.
     */
    private suspend fun isAutoShipEnabled(countryCode: String): Boolean = withContext(Dispatchers.IO) {
        try {
            CheckoutKoinContext.get().scopeRegistry.rootScope.get<ApiService>()
                .getOrderReviewApi()
                ?.isAutoShipEnabled(countryCode) == true
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being turned into false.
            throw e
        } catch (e: Throwable) {
            Timber.tag(TAG).e(e, "Auto-Ship availability check failed")
            false
        }
    }

    private suspend fun changeASToOneTimeSuspend(
        context: SubmissionContext,
        handler: CheckoutHandler,
        type: String? = null,
    ): SubmissionContext = suspendCancellableCoroutine { continuation ->

        val popupDialog = if (TextUtils.isEmpty(type)) {
            ChangeAnSToOneTimePopupDialog.newInstance()
        } else {
            ChangeAnSToOneTimePopupDialog.newInstance(type!!)
        }

        // Back press and outside taps cannot close it, so only the two button callbacks resume the
        // continuation.
        popupDialog.isCancelable = false

        // If the submitting coroutine is cancelled, the dialog is dismissed so it does not outlive
        // the request.
        continuation.invokeOnCancellation {
            try {
                popupDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Checkout")
            }
        }

        popupDialog.setOnPositiveAction {
            // Ignores repeated taps once loading is shown, so the continuation is resumed at most
            // once from here.
            if (popupDialog.showPositiveLoading) return@setOnPositiveAction
            popupDialog.showPositiveLoading = true

            CheckoutKoinContext.get().scopeRegistry.rootScope.get<ApiService>().getCartApiV2()

            try {
                popupDialog.dismissAllowingStateLoss()
                handler.dispatch(CheckoutAction.UpdateOrderReviewData())
                // Resuming a cancelled or already resumed continuation would throw, hence the
                // isActive checks.
                if (continuation.isActive) {
                    continuation.resume(context.copy(scenario = "ChangeAnSToOneTimePopupDialog"))
                }
            } catch (e: Exception) {
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        }

        // Declining ends the chain with an error, so later interceptors never run.
        popupDialog.setOnNegativeAction {
            popupDialog.dismissAllowingStateLoss()
            if (continuation.isActive) {
                continuation.resumeWithException(
                    SubmissionInternalError("User canceled changing Auto-Ship to one-time purchase dialog")
                )
            }
        }

        // The dialog is shown through the handler, and the coroutine stays suspended until a
        // button callback resumes it.
        handler.dispatch(CheckoutAction.ShowDialogFragment(popupDialog))
    }

    companion object {
        private const val TAG = "AddressViewModel"
    }
}
