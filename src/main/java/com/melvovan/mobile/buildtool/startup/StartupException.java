/*
 * Unchecked exception for startup failures, built from a message, a cause or both; as a
 * RuntimeException it needs no throws clause.
 */
package com.melvovan.mobile.buildtool.startup;

public final class StartupException extends RuntimeException {

    public StartupException(String message) {
        super(message);
    }

    public StartupException(Throwable cause) {
        super(cause);
    }

    public StartupException(String message, Throwable cause) {
        super(message, cause);
    }

}
