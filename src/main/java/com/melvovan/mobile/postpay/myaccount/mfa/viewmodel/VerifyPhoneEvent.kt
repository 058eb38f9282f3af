/*
 * Closed set of outcomes for the phone verification flow: loading start and end, send and verify
 * completion, and network, server and validation errors.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

sealed class VerifyPhoneEvent {
    object VerificationSendComplete : VerifyPhoneEvent()

    object VerifyComplete : VerifyPhoneEvent()

    object Loading : VerifyPhoneEvent()

    object LoadingComplete : VerifyPhoneEvent()

    object InternetError : VerifyPhoneEvent()

    object InternalServerError : VerifyPhoneEvent()

    object ServerValidationError : VerifyPhoneEvent()

    /**
     * Only variant that carries data: a free-form error message.
     */
    class Error(val errorText: String) : VerifyPhoneEvent()
}
