/*
 * Forwards each remember-me error emitted by a flow to the OTP view model's error handler, one at
 * a time and without suspending, so errors are handled in the order they are emitted.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.otp.OTPViewModel;
import com.garvatro.components.rememberme.utils.error.RememberMeError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OtpErrorCollector implements FlowCollector<RememberMeError> {
    public final OTPViewModel otpViewModel;

    @Override
    public Object emit(RememberMeError rememberMeError, Continuation<? super Unit> continuation) {
        // No mapping or filtering happens here, and the error object goes through unchanged.
        this.otpViewModel.handleRememberError$rememberme_standardRelease(rememberMeError);
        return Unit.INSTANCE;
    }

    public OtpErrorCollector(OTPViewModel otpViewModel) {
        this.otpViewModel = otpViewModel;
    }
}
