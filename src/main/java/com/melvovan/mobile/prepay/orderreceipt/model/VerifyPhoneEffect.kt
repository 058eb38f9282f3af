/*
 * Sealed view effects for phone verification: Resend carries no data, Verified carries an
 * SmsSetupResult.
 */
package com.melvovan.mobile.prepay.orderreceipt.model

import com.melvovan.mobile.prepay.mvi.ViewEffect

sealed interface VerifyPhoneEffect : ViewEffect {
    data object Resend : VerifyPhoneEffect
    data class Verified(
        val result: SmsSetupResult
    ) : VerifyPhoneEffect
}
