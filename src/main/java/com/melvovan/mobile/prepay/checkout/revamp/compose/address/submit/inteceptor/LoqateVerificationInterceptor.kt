/*
 * Runs the Loqate address verification step of the checkout address submission chain and turns the
 * user's answer into an updated SubmissionContext. intercept first checks whether the context
 * needs verification, then calls the verify API while a loading overlay is shown. If a result
 * comes back, it suspends on a cancellable continuation while a suggestion dialog is shown. One of
 * four listener callbacks, or the no-dialog pass path, then resumes it with either a rewritten
 * context or an exception. mapAddressCodesToNames is shared by the request and the dialog to turn
 * drop-down codes for city and region into display names.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.AddressVerifyRequest
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.LoqateVerifyResult
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.requestBody
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.SubmissionInternalError
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.UserRequestedAddressEditException
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressDialogFactory
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationResult
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.collections.emptyMap

/**
 * Concrete interceptor implementation that executes Loqate address verification.
 * Handles pristine checks, API fetch rules, and UI presentation of suggestion modals.
 */
class LoqateVerificationInterceptor : AddressInterceptor {

    /**
     * Hands the context to the next interceptor unchanged when verification is not needed or no
     * result is available. Otherwise it waits for the dialog outcome and proceeds with the context
     * that outcome produced. Exceptions from the dialog path, such as a user choosing to edit,
     * propagate out of this call instead of proceeding.
     */
    override suspend fun intercept(chain: AddressInterceptor.Chain): SubmissionContext {
        val context = chain.context
        val handler = chain.handler

        // 1. Skip verification when the context does not require it
        if (!context.isNeedToVerifyByLoqate) {
            Timber.tag(TAG).i("Loqate scrubbing skipped based on verification rules or pristine conditions.")
            return chain.proceed(context)
        }

        Timber.tag(TAG).i("Address requires scrubbing. Querying Loqate PAL verification API.")
        
        // 2. Show custom loading overlay
        AddressModalEffects.showAddressLoading()

        // 3. Trigger Loqate web verify API
        val verifyResult = fetchLoqateVerifyResult(context)
        
        // 4. Hide loading overlay
        AddressModalEffects.hideAddressLoading()

        // A null result means either the response carried no data or the request failed and was
        // caught in fetchLoqateVerifyResult; both cases continue with the original context.
        if (verifyResult == null) {
            Timber.tag(TAG).i("Loqate PAL API completed without matching suggestion variations.")
            return chain.proceed(context)
        }

        // 5. Suspend coroutine execution flow until the user interacts with the verification dialog
        val verifiedContext = suspendCancellableCoroutine { continuation ->
            verifyAddressByLoqateSuspend(context, verifyResult, handler, continuation)
        }

        // 6. Proceed down the remaining interceptors chain using the verified context
        return chain.proceed(verifiedContext)
    }

    /**
     * Must be called inside suspendCancellableCoroutine, since every outcome is delivered by
     * resuming the given continuation and the interceptor stays suspended until then.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun verifyAddressByLoqateSuspend(
        context: SubmissionContext,
        verifyResult: LoqateVerifyResult,
        handler: CheckoutHandler,
        continuation: CancellableContinuation<SubmissionContext>
    ) {
        // Resume only while the continuation is still active, so late dialog callbacks are ignored
        fun resumeSuccess(result: SubmissionContext) {
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

        fun resumeFailure(e: Throwable) {
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
        }

        val address = context.getAddress()

        // The dialog is fed display names rather than codes; if the mapping throws and returns
        // null, the raw address is shown instead.
        val addressForm = context.addressViewState.formFieldList
        // Chuyển đổi address code sang tên hiển thị
        val displayAddress = mapAddressCodesToNames(address, addressForm) ?: address

        // Each callback resumes the continuation exactly once through the guarded helpers, so a
        // second callback or one arriving after cancellation is ignored.
        val callback = object : VerifyAddressListener {
            // The matched address is not carried along; the caller only receives a
            // SubmissionInternalError and the submission stops.
            override fun onEditAddressWithSuggest(matchAddress: Address) {
                Timber.tag(TAG).i("verifyAddressFormByLoqate: Redirecting client back to manual form adjustments.")
                resumeFailure(
                    SubmissionInternalError("User requested manual adjustments using suggestions.")
                )
            }

            // Rewrites the request form with the suggested values and marks it as verified by
            // Loqate with the suggestion adopted.
            override fun onUploadAddressWithSuggest(matchAddress: Address) {
                Timber.tag(TAG).i("verifyAddressFormByLoqate: Adopting suggested coordinates from Loqate mapping matrix. match address %s", matchAddress)
                val addressFormFields = context.addressViewState.formFieldList
                val bodyRequest = matchAddress.requestBody
                Timber.tag(TAG).i("onUploadAddressWithSuggest not update request body: %s", context.requestForm)
                val updatedContext = context.updateRequestBody {
                    // Loops over a snapshot of the keys, so the writes into the same map do not
                    // affect the iteration. Only keys already present in the request form are
                    // updated; suggested keys absent from it are not added.
                    for (key in keys.toList()) {
                        val suggestedValue = bodyRequest?.get(key)
                        val field = addressFormFields.firstOrNull { it.key == key }
                        // Blank suggestions are skipped, and so are values equal to the form
                        // field's current requestFormValue. For example, if the field already
                        // holds the suggested city code, that key is left untouched.
                        if (!suggestedValue.isNullOrBlank() && field?.requestFormValue != suggestedValue) {
                            // Drop-down fields take the matched item's value instead of the suggested text
                            val value = if (field != null && !field.isCountryType && field.isDropDown) {
                                // For a non-country drop-down, the value of the first list entry
                                // matching the suggestion is used. If there is no match or the
                                // value is blank, the raw suggested text is written.
                                field.cityStateList?.firstOrNull { it.isMatched(suggestedValue) }?.value
                                    ?.takeIf { it.isNotBlank() } ?: suggestedValue
                            } else {
                                suggestedValue
                            }
                            Timber.tag(TAG).i("fill suggest address, key: %s, suggestedValue: %s", key, value)
                            this[key] = value
                        }
                    }
                    // These three keys are written on every adoption, even when no address field
                    // changed.
                    this["verificationState"] = VerificationState.VerifiedByLoqate.value
                    this["verificationResult"] = VerificationResult.SuggestionAdopted.value
                    this["deliveryInstruction"] = context.instruction
                }
                Timber.tag("AddressViewModelLoqate").i("request form: %s", updatedContext.requestForm)
                // The view state is rebuilt from the rewritten request form; if
                // applyAddressSuggestion yields null, the previous view state is kept.
                val finalContext = updatedContext.copy(
                    scenario = "SuggestAddressDialog",
                    addressViewState = updatedContext.addressViewState.applyAddressSuggestion(updatedContext.requestForm, true) ?: updatedContext.addressViewState,
                    isSuggestedAddress = true,
                    isAddressNeedToBeUpdated = true
                )
                resumeSuccess(finalContext)
            }

            // Keeps every address field the user entered and only stamps the request as verified
            // by the customer with no suggestion.
            override fun onUploadAddressWithEntered(matchAddress: Address, isSuggested: Boolean) {
                Timber.tag(TAG).i("verifyAddressFormByLoqate: Overriding recommendation. Forcing user original data structures.")
                val updatedContext = context.updateRequestBody {
                    this["verificationState"] = VerificationState.VerifiedByCustomer.value
                    this["verificationResult"] = VerificationResult.NoSuggestion.value
                }
                val finalContext = updatedContext.copy(
                    scenario = "EnteredAddressDialog",
                    addressViewState = updatedContext.addressViewState.applyAddressSuggestion(updatedContext.requestForm, true) ?: updatedContext.addressViewState,
                    isSuggestedAddress = false,
                    isAddressNeedToBeUpdated = true
                )
                resumeSuccess(finalContext)
            }

            // On the address list page, the failure carries the current address so the caller can
            // reopen it for editing; elsewhere a generic SubmissionInternalError is raised.
            override fun onConinuteEdit(matchAddress: Address) {
                Timber.tag(TAG).i("verifyAddressFormByLoqate: Fallback execution aborted. Customer requested safe-edit boundaries.")
                if (context.isAddressListPage) {
                    resumeFailure(
                        UserRequestedAddressEditException(
                            "User rejected verification variants to continue editing boundaries.",
                            context.getAddress()
                        )
                    )
                } else {
                    resumeFailure(
                        SubmissionInternalError("User rejected verification variants to continue editing boundaries.")
                    )
                }
            }
        }

        // A null handler is treated as a direct pass: no dialog is shown and the coroutine resumes
        // immediately.
        val dialogHandler = VerifyAddressDialogFactory.getHandler(
            callback,
            verifyResult,
            displayAddress,
            displayAddress.countryCode
        )

        if (dialogHandler != null) {
            // Ensure any hanging verify popup handlers are detached in case the suspending scope is cancelled
            continuation.invokeOnCancellation {
                // Exceptions from dismissing are swallowed so the cancellation handler itself
                // never throws.
                try {
                    dialogHandler.dismissVerifyDialog()
                } catch (e: Throwable) {
                }
            }
            
            // Present the verification popup
            handler.dispatch(CheckoutAction.ShowLoqateVerifyPopup(dialogHandler))
        } else {
            // Case where valid match is returned right away without variations
            val updatedContext = context.updateRequestBody {
                // Pass path: verified by Loqate with a Pass result, flagged as suggested so the
                // address is updated without user interaction.
                this["verificationState"] = VerificationState.VerifiedByLoqate.value
                this["verificationResult"] = VerificationResult.Pass.value
            }.copy(
                isSuggestedAddress = true,
                isAddressNeedToBeUpdated = true
            )
            resumeSuccess(updatedContext)
        }
    }

    /**
     * Sends the raw request form to the verify endpoint and returns the response data with its
     * suggested address converted to display names. Returns null on any non-cancellation error.
     */
    private suspend fun fetchLoqateVerifyResult(context: SubmissionContext): LoqateVerifyResult? {
        return try {
            val rawRequest = context.requestForm
            // The API instance is resolved from the checkout Koin root scope on each call.
            val checkoutApi = CheckoutKoinContext.get().scopeRegistry.rootScope.get<CheckoutPALApi>()
            val response = checkoutApi.verifyAddress(AddressVerifyRequest(rawRequest))
            
            val result = response?.data
            val addressFormFields = context.addressViewState.formFieldList
            val address = result?.suggestion?.suggestedAddress
            
            // Normalize address [Code] names to friendly names
            val renderedAddress = mapAddressCodesToNames(address, addressFormFields)
            
            // If name mapping fails, suggestedAddress becomes null here, while the rest of the
            // result is kept.
            result?.copy(
                suggestion = result.suggestion?.copy(
                    suggestedAddress = renderedAddress
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine is cancelled rather than treated as a
            // failed request.
            throw e
        } catch (e: Throwable) {
            Timber.tag(TAG).e(e, "Loqate verification request failed")
            null
        }
    }

    /**
     * Replaces only the city and regionName values of non-country drop-down fields with the name
     * of the matching list entry. For example, a city code matching an entry returns that entry's
     * name, and an unmatched code is kept as is.
     */
    private fun mapAddressCodesToNames(
        address: Address?,
        addressForm: List<FormField>
    ): Address? {
        try {
            val addressRequest = address?.requestBody ?: emptyMap()
            // With an empty form or an empty request body, the address is returned unchanged,
            // including null.
            if (addressForm.isNotEmpty() && addressRequest.isNotEmpty()) {
                var result: Address? = address
                addressForm.forEach { form ->
                    if (!form.isCountryType && form.isDropDown) {
                        val code = addressRequest[form.key]
                        val value = form.cityStateList?.firstOrNull { it.isMatched(code) }?.name
                            .takeIf { it?.isNotBlank() == true } ?: code
                        if (form.key == "city") {
                            result = result?.copy(city = value)
                        } else if (form.key == "regionName") {
                            result = result?.copy(regionName = value)
                        }
                    }
                }
                return result
            }
            return address
        } catch (e: Exception) {
            // The error is reported and null is returned; each caller falls back in its own way.
            HandleExceptionUtils.handleException("mapAddressCodesToNames", e, "Checkout")
            return null
        }
    }

    companion object {
        private const val TAG = "AddressViewModel"
    }
}
