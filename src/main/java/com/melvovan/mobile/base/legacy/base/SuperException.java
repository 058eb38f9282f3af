package com.melvovan.mobile.base.legacy.base;

/**
 * Wraps a failure caught in a base activity life-cycle step (onCreate, onResume, language and CMS
 * set-up) so the logged exception names the step and the screen.
 */
public class SuperException extends RuntimeException {

    public SuperException(String message) {
        super(message);
    }

    public SuperException(Throwable cause) {
        super(cause);
    }

    public SuperException(String message, Throwable cause) {
        super(message, cause);
    }
}
