/*
 * Fixed "Unsupported android version" error that passes null as the second superclass argument;
 * INSTANCE is shared.
 */
package com.aldabex.mobile.auth;

public final class OSNotSupportedError extends FTRMobileAuthenticationError {
    public static final OSNotSupportedError INSTANCE = new OSNotSupportedError();

    public OSNotSupportedError() {
        super("Unsupported android version", null);
    }
}
