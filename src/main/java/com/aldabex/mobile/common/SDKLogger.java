package com.aldabex.mobile.common;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Static, process-wide logger. Output needs dev logs enabled and a level at or above the call's
 * level; level starts at verbose.
 */
public abstract class SDKLogger {
    public static final int LOG_LEVEL_DEBUG = 3;
    public static final int LOG_LEVEL_ERROR = 1;
    public static final int LOG_LEVEL_INFO = 4;
    public static final int LOG_LEVEL_OFF = 0;
    public static final int LOG_LEVEL_VERBOSE = 5;
    public static final int LOG_LEVEL_WARN = 2;
    private static ErrorHandler errorHandler;
    private static boolean mEnableDevLogs;
    private static int mLogLevel = LOG_LEVEL_VERBOSE;

    public interface ErrorHandler {
        void handleError(Throwable th);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
    }

    public static void d(String str, String str2) {
        d(str, str2, null);
    }

    public static void e(String str, String str2) {
        e(str, str2, null);
    }

    public static void w(String str, String str2) {
        w(str, str2, null);
    }

    public static void d(String str, String str2, Throwable th) {
        // Debug output needs the level at 3 or higher.
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_DEBUG) {
            String prefixTag = prefixTag(str);
            if (th != null) {
                LogInstrumentation.d(prefixTag, str2, th);
            } else {
                LogInstrumentation.d(prefixTag, str2);
            }
        }
    }

    public static void e(String str, String str2, Throwable th) {
        // Error output needs only level 1 or higher, so any level except off lets it through.
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_ERROR) {
            String prefixTag = prefixTag(str);
            if (th != null) {
                LogInstrumentation.e(prefixTag, str2, th);
            } else {
                LogInstrumentation.e(prefixTag, str2);
            }
        }
    }

    public static void w(String str, String str2, Throwable th) {
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_WARN) {
            if (th != null) {
                LogInstrumentation.w(prefixTag(str), str2, th);
            } else {
                LogInstrumentation.w(prefixTag(str), str2);
            }
        }
    }

    /**
     * When z is true the throwable goes to the global error handler even while dev logs are off;
     * the handler never sees a null throwable.
     */
    public static void e(String str, String str2, Throwable th, boolean z) {
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_ERROR) {
            e(str, str2, th);
        }
        if (th != null && errorHandler != null && z) {
            errorHandler.handleError(th);
        }
    }

    /**
     * Ignores the log level, so only the dev-logs flag controls this output.
     */
    public static void dev(String str, String str2) {
        if (mEnableDevLogs) {
            LogInstrumentation.i(prefixTag(str), str2);
        }
    }

    public static void i(String str, String str2) {
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_INFO) {
            LogInstrumentation.i(prefixTag(str), str2);
        }
    }

    // Keeps the full tag within 23 characters
    private static String prefixTag(String str) {
        // Keeps at most 19 tag characters, so a 25-character tag yields "Ftr-" plus its first 19
        // characters. A null tag throws here.
        if (str.length() > 19) {
            return "Ftr-" + str.substring(0, 19);
        }
        return "Ftr-" + str;
    }

    public static synchronized void setDevLogsEnabled(boolean z) {
        mEnableDevLogs = z;
    }

    /**
     * Not synchronized; a null argument turns off error forwarding.
     */
    public static void setGlobalErrorHandler(ErrorHandler errorHandler2) {
        errorHandler = errorHandler2;
    }

    public static synchronized void setLogLevel(int i) {
        // Levels outside 0..5 are dropped without notice and the previous level stays.
        if (!(i > LOG_LEVEL_VERBOSE || i < LOG_LEVEL_OFF)) {
            mLogLevel = i;
        }
    }

    public static void setNDKLogsEnabled(boolean z) {
        if (z) {
            try {
                // Native levels 1 to 5 map onto the same numbers as the Java level constants; any
                // other level is dropped. Native errors are also passed to the error handler.
                new NDKLogsCallback().registerCallback((level, str, str2) -> {
                    if (level == 1) {
                        e(str, str2, null, true);
                    } else if (level == 2) {
                        w(str, str2);
                    } else if (level == 3) {
                        d(str, str2);
                    } else if (level == 4) {
                        i(str, str2);
                    } else if (level == 5) {
                        v(str, str2);
                    }
                });
            } catch (Throwable unused) {
            }
        }
    }

    public static void v(String str, String str2) {
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_VERBOSE) {
            LogInstrumentation.v(prefixTag(str), str2);
        }
    }
}
