/*
 * Two OTP flow phases: Phone, or Otp carrying its payment context id.
 */
package com.garvatro.components.paymentmethods.core

internal sealed interface OtpPhase {
    data object Phone : OtpPhase
    data class Otp(val contextId: String) : OtpPhase
}
