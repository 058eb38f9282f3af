/*
 * Suspending function object whose only work on invocation is starting the OTP view model.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.otp.OTPViewModel
import kotlinx.coroutines.CoroutineScope

// Lambda class for Start Otp
class StartOtpLambda(val otpViewModel: OTPViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        otpViewModel.start()
    }
}
