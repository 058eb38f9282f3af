/*
 * Events of a phone-verification flow: loading start and end, code sent, verification done, and
 * three error kinds. Error is the only case that carries data.
 */
package com.melvovan.mobile.myaccount.mfa

import com.melvovan.aop.plugin.HandleExceptionUtils

sealed class VerifyPhoneEvent {
    object Loading: VerifyPhoneEvent()
    object LoadingComplete: VerifyPhoneEvent()
    object VerificationSendComplete: VerifyPhoneEvent()
    object VerifyComplete: VerifyPhoneEvent()
    /**
     * Holds the message to display, which may be null when none was given.
     */
    class Error(private val errorText: String?): VerifyPhoneEvent() {
        fun getErrorText() =
            try {
                errorText
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getErrorText", e, "MyAccount")
                null
            }
    }
    object ServerValidationError: VerifyPhoneEvent()
    object InternalServerError: VerifyPhoneEvent()
    object InternetError: VerifyPhoneEvent()
}
