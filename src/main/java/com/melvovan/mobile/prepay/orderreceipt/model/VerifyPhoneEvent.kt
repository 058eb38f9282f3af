/*
 * Actions on the phone-verification screen: Init with phone details and opt-in flags, code edits,
 * and continue and resend taps.
 */
package com.melvovan.mobile.prepay.orderreceipt.model

import com.melvovan.mobile.prepay.mvi.ViewEvent

sealed interface VerifyPhoneEvent : ViewEvent {
    /**
     * Only phoneDisplay is required; the rest default to empty, null or false.
     */
    data class Init(
        val phoneDisplay: String,
        val phoneNumber: String = "",
        val countryCode: String = "",
        val token: String? = null,
        val transactionalOptIn: Boolean = false,
        val marketingOptIn: Boolean = false
    ) : VerifyPhoneEvent

    data class CodeChanged(val value: String) : VerifyPhoneEvent

    data object ContinueClicked : VerifyPhoneEvent
    data object ResendClicked : VerifyPhoneEvent
}
