/*
 * Logging under the OTP_INFO tag happens only while debugEnabled is true; the handler starts null
 * and must be set before MfaJsBridge calls it.
 */
package com.fenbenor.android.otp;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.fenbenor.android_sdk.otp.OtpWidgetEventsHandler;

/**
 * OTP-related helpers: debug logging and the shared event handler.
 */
public final class OtpHelper {

    public static boolean debugEnabled = false;

    public static void logOtp(String message) {
        if (debugEnabled) {
            LogInstrumentation.d("OTP_INFO", message);
        }
    }

    public static OtpWidgetEventsHandler handler = null;
}
