/*
 * Declares the closed set of view events: an initial one with a number and optional prefix, text
 * edits, three argument-free actions, and two checkbox toggles.
 */
package com.melvovan.mobile.prepay.orderreceipt.model

import com.melvovan.mobile.prepay.mvi.ViewEvent

sealed interface PhoneEntryEvent : ViewEvent {
    /**
     * Both fields have defaults, so Init() sends an empty number and a null prefix.
     */
    data class Init(
        val phoneNumber: String = "",
        val phonePrefix: String? = null,
    ) : PhoneEntryEvent

    data class PhoneChanged(val value: String) : PhoneEntryEvent
    data object ContinueClicked : PhoneEntryEvent
    data object ResendCode : PhoneEntryEvent
    data object PrivacyPolicyClicked : PhoneEntryEvent
    data class TransactionalChanged(val checked: Boolean) : PhoneEntryEvent
    data class MarketingChanged(val checked: Boolean) : PhoneEntryEvent
}
