/*
 * Immutable screen state for phone verification: entered code, error display, loading and a resend
 * countdown.
 */
package com.melvovan.mobile.prepay.orderreceipt.model

import com.melvovan.mobile.prepay.mvi.ViewState

data class VerifyPhoneState(
    val phoneDisplay: String = "",
    val code: String = "",
    val showInvalidCodeError: Boolean = false,
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
    val resendSecondsLeft: Int = 60
) : ViewState {
    /**
     * False at the default 60; true once it reaches zero or less.
     */
    val canResend: Boolean get() = resendSecondsLeft <= 0
}
