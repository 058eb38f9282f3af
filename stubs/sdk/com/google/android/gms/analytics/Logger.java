// Stand-in for an unavailable SDK (play-services-analytics GA v4, not served).
package com.google.android.gms.analytics;

public interface Logger {
    final class LogLevel {
        public static final int VERBOSE = 0;
        public static final int INFO = 1;
        public static final int WARNING = 2;
        public static final int ERROR = 3;
    }

    void setLogLevel(int level);

    int getLogLevel();
}
