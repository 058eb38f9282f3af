// Stand-in for an unavailable SDK (play-services-analytics GA v4, not served): sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private boolean initialized;
    private int dispatchPeriod;
    private final Logger logger = new Logger() {
        private int level = LogLevel.WARNING;

        @Override
        public void setLogLevel(int level) {
            this.level = level;
        }

        @Override
        public int getLogLevel() {
            return level;
        }
    };

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * Only stored here: nothing is ever dispatched, whereas the real SDK sends queued hits at this
     * interval.
     */
    public void setLocalDispatchPeriod(int seconds) {
        dispatchPeriod = seconds;
    }

    public Tracker newTracker(String trackingId) {
        initialized = true;
        return new Tracker(trackingId);
    }
}
