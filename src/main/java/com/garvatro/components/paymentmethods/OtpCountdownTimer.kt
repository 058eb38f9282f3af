/*
 * Publishes a resend countdown to the model's source, one value per second.
 */
package com.garvatro.components.paymentmethods

import com.garvatro.components.paymentmethods.core.BaseOtpViewModel
import kotlinx.coroutines.delay

internal class OtpCountdownTimer(private val model: BaseOtpViewModel) {
    // Counts down once per second from 60 to 0
    suspend operator fun invoke() {
        for (seconds in 60 downTo 0) {
            model.resendCountdownSource.value = seconds
            // Skipping the delay after 0 makes the call return right after 0 is published, so 61
            // values span about 60 seconds.
            if (seconds > 0) {
                delay(1_000)
            }
        }
    }
}
