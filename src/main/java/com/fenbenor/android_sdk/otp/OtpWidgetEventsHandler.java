package com.fenbenor.android_sdk.otp;

/**
 * Receives the outcome of the OTP (MFA) web widget: verified with a token, closed, or timed out.
 */
public interface OtpWidgetEventsHandler {

    void onVerifiedHandler(String mfaToken);

    void widgetClosedHandler();

    void onTimeoutHandler();
}
