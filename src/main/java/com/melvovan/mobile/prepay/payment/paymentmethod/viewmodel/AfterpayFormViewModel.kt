/*
 * Afterpay variant of the Tamara form view model: it reuses the parent's intent handling and
 * validation, adds a required full name, makes the phone number optional, and tokenizes with the
 * Afterpay payment type. Full-name intents update the state synchronously before the parent sees
 * the same intent. validateForm combines the phone, email and full-name checks and posts a state
 * whose flow is FormVerified only when all three pass. tokenizeTamara reads the current state
 * once, calls the payment API, and posts AccountTokenized with the result or an APIError flow.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccount

import timber.log.Timber

/**
 * The arguments go straight to the parent, from which state, _state and paymentApi are inherited.
 */
open class AfterpayFormViewModel(
    arguments: Bundle
) : TamaraFormViewModel(arguments) {

    /**
     * Phone and email are checked on value, but the full name is read from the current state, and
     * the posted result is built as a copy of value.
     */
    override fun validateForm(value: TamaraFormSate) {
        try {
            val phoneNumberValidation = validatePhoneNumber(value)
            val emailAddressValidation = validateEmail(value)
            val fullNameValidation = state.value?.fullName.isNotNullOrBlank()

            // The form is verified only when phone, email and full name all pass.
            val nextFlow =
                if (phoneNumberValidation == TamaraFormFailure.None
                    && emailAddressValidation == TamaraFormFailure.None
                    && fullNameValidation
                ) {
                    TamaraFlow.FormVerified
                } else {
                    TamaraFlow.None
                }

            // postValue is delivered on the main thread later, so a state set directly before
            // delivery is replaced by this copy.
            _state.postValue(
                value.copy(
                    phoneNumberError = phoneNumberValidation,
                    emailError = emailAddressValidation,
                    tamaraFlow = nextFlow,
                    fullNameError = if (fullNameValidation) {
                        TamaraFormFailure.None
                    } else {
                        TamaraFormFailure.FullNameRequired
                    },
                )
            )
        }catch (e:Exception){
            HandleExceptionUtils.handleException("validateForm", e, "Checkout")
        }

    }

    /**
     * The two full-name intents are applied here first; every intent, these two included, then
     * goes on to the parent's handle, and all others are left to the parent alone.
     */
    override fun handle(intent: TamaraFormIntent) {
        try {
            when (intent) {
                is TamaraFormIntent.ValidateFullName -> {
                    // The result is set at once on the main thread, as in the update intents, so a
                    // later edit or validation does not overwrite it with a stale copy.
                    if (_state.value?.fullName.isNullOrBlank()) {
                        // With no current state, ?.copy yields null, so the state is set to null
                        // rather than given an error.
                        _state.value =
                            _state.value?.copy(
                                fullNameError = TamaraFormFailure.FullNameRequired
                            )
                    } else {
                        _state.value =
                            _state.value?.copy(
                                fullNameError = TamaraFormFailure.None
                            )
                    }
                }

                is TamaraFormIntent.UpdateFullName -> {
                    // Only the name is stored; its error is refreshed by ValidateFullName or
                    // validateForm, not on each edit.
                    _state.value = _state.value?.copy(
                        fullName = intent.fullName
                    )
                }

                else -> {}
            }
            super.handle(intent)
        }catch (e:Exception){
            HandleExceptionUtils.handleException("handle", e, "Checkout")
        }

    }

    /**
     * A missing or blank number passes, so the phone is optional here, while a filled one must
     * meet the parent's rules; for example null or "  " gives None.
     */
    override fun validatePhoneNumber(s: TamaraFormSate): TamaraFormFailure {
        return try {
            if (s.phoneNumber.isNullOrBlank()) {
                TamaraFormFailure.None
            } else {
                super.validatePhoneNumber(s)
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("validatePhoneNumber", e, "Checkout")
            // The override must return a result: a failed check counts as an invalid number.
            TamaraFormFailure.PhoneNumberInvalid
        }

    }

    /**
     * Does nothing when there is no current state; the request and both outcomes use formState as
     * captured at call time, so edits made during the call are overwritten when the result is
     * posted.
     */
    override fun tokenizeTamara(addressId: String) {
        state.value?.let { formState ->
            paymentApi.tokenizeAccount(
                TokenizeAccount(
                    paymentType = PaymentType.Adyen_Afterpay,
                    phoneNumber = formState.phoneNumber?.takeIf { it.isNotBlank() },
                    phoneCountryCode = formState.phonePrefix?.takeIf {
                        // The prefix is sent only with a non-blank number, else as an empty
                        // string; for example prefix "+1" with a blank number sends a null phone
                        // and an empty prefix.
                        formState.phoneNumber.isNotNullOrBlank()
                    } ?: "",
                    userEmail = formState.email ?: "",
                    addressId = addressId,
                    currency = MelvoVanAccountManager.getCurrencyCode(),
                    paymentAccountId = formState.paymentAccountId,
                    country = formState.countryCode,
                    fullName = formState.fullName ?: ""
                )
            )
                .compose(schedulers())
                .subscribe(
                    { result ->
                        Timber.tag("Afterpay").d("result $result")
                        // AccountTokenized carries the API result and the captured form-creation
                        // flag for the observer to act on.
                        _state.postValue(
                            formState.copy(
                                tamaraFlow = TamaraFlow.AccountTokenized(
                                    result,
                                    formState.isTamaraFormCreation
                                )
                            )
                        )
                    },
                    {
                        // On failure the APIError flow is posted on the same captured state, and
                        // the error is then logged to New Relic.
                        _state.postValue(
                            formState.copy(
                                tamaraFlow = TamaraFlow.APIError()
                            )
                        )
                        AnalyticsUtil.getInstance().logNewRelicException(it)
                    }
                )
        }
    }

}
