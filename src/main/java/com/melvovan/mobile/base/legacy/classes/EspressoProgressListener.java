package com.melvovan.mobile.base.legacy.classes;

/**
 * A screen that reports when its requests start and stop, so a waiting party (a UI test's idling
 * resource, a fragment) can tell whether it is busy.
 */
public interface EspressoProgressListener {

    void startProgress();

    void stopProgress();

    boolean isInProgress();

    void setProgressListener(Listener listener);

    void notifyListener(Listener listener);

    /** Told when the screen's requests start and stop. */
    interface Listener {
        void onProgressStart();

        void onProgressStop();
    }
}
