// Stand-in for an unavailable SDK (ET push, com.renmelia.etpushsdk, no registry serves it).
package com.renmelia.etpushsdk;

public class ETException extends Exception {
    public ETException(String message) {
        super(message);
    }
}
