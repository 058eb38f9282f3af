/*
 * Fixed "Unauthorized" error that passes null as the second superclass argument; INSTANCE is a
 * shared instance.
 */
package com.aldabex.mobile.auth;

public final class FatalAuthError extends FTRMobileAuthenticationError {
    public static final FatalAuthError INSTANCE = new FatalAuthError();

    public FatalAuthError() {
        super("Unauthorized", null);
    }
}
