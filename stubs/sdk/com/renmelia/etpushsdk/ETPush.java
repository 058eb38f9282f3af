// Stand-in for an unavailable SDK (ET push, com.renmelia.etpushsdk, no registry serves it): push is never
// enabled and disabling it does nothing beyond recording that.
package com.renmelia.etpushsdk;

public class ETPush {
    private static final ETPush INSTANCE = new ETPush();
    private boolean pushEnabled;

    public static ETPush getInstance() throws ETException {
        return INSTANCE;
    }

    public void enablePush() throws ETException {
        pushEnabled = true;
    }

    public void disablePush() throws ETException {
        pushEnabled = false;
    }

    public boolean isPushEnabled() throws ETException {
        return pushEnabled;
    }
}
