/*
 * Provides static Android logging gated by two shared switches: a dev-logs flag that must be on
 * for any log output, and a level from 0 (off) to 5 (verbose). A message is written only when the
 * level is at or above its severity constant. Output goes through New Relic's LogInstrumentation
 * wrappers, with tags prefixed and shortened by prefixTag. Errors can also go to one global
 * ErrorHandler, and native log lines can be routed into the same methods through
 * setNDKLogsEnabled.
 */
package com.aldabex.mobile.common;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class SDKLogger {
    public static final int LOG_LEVEL_DEBUG = 3;
    public static final int LOG_LEVEL_ERROR = 1;
    public static final int LOG_LEVEL_INFO = 4;
    public static final int LOG_LEVEL_OFF = 0;
    public static final int LOG_LEVEL_VERBOSE = 5;
    public static final int LOG_LEVEL_WARN = 2;
    /**
     * Stays null until setGlobalErrorHandler is called; only the four-argument e reads it.
     */
    private static ErrorHandler errorHandler;
    /**
     * Off by default, and every log method checks it first, so nothing prints until
     * setDevLogsEnabled(true).
     */
    private static boolean mEnableDevLogs;
    /**
     * Defaults to verbose, so turning on dev logs alone prints every level.
     */
    private static int mLogLevel = LOG_LEVEL_VERBOSE;

    public interface ErrorHandler {
        void handleError(Throwable throwable);
    }

    /**
     * Marks int parameters meant to hold the LOG_LEVEL constants; with source retention it leaves
     * nothing in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
    }

    public static void d(String tag, String message) {
        d(tag, message, null);
    }

    public static void e(String tag, String message) {
        e(tag, message, null);
    }

    public static void w(String tag, String message) {
        w(tag, message, null);
    }

    public static void d(String tag, String message, Throwable throwable) {
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_DEBUG) {
            String prefixTag = prefixTag(tag);
            if (throwable != null) {
                LogInstrumentation.d(prefixTag, message, throwable);
            } else {
                LogInstrumentation.d(prefixTag, message);
            }
        }
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_ERROR) {
            String prefixTag = prefixTag(tag);
            if (throwable != null) {
                LogInstrumentation.e(prefixTag, message, throwable);
            } else {
                LogInstrumentation.e(prefixTag, message);
            }
        }
    }

    public static void w(String tag, String message, Throwable throwable) {
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_WARN) {
            if (throwable != null) {
                LogInstrumentation.w(prefixTag(tag), message, throwable);
            } else {
                LogInstrumentation.w(prefixTag(tag), message);
            }
        }
    }

    /**
     * When forwardToHandler is true the throwable goes to the global error handler even while dev
     * logs are off; the handler never sees a null throwable.
     */
    public static void e(String tag, String message, Throwable throwable, boolean forwardToHandler) {
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_ERROR) {
            e(tag, message, throwable);
        }
        if (throwable != null && errorHandler != null && forwardToHandler) {
            errorHandler.handleError(throwable);
        }
    }

    /**
     * Writes at info priority whatever mLogLevel is, even at LOG_LEVEL_OFF.
     */
    public static void dev(String tag, String message) {
        if (mEnableDevLogs) {
            LogInstrumentation.i(prefixTag(tag), message);
        }
    }

    public static void i(String tag, String message) {
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_INFO) {
            LogInstrumentation.i(prefixTag(tag), message);
        }
    }

    // Keeps the full tag within 23 characters
    private static String prefixTag(String tag) {
        // A 25-character tag is cut to its first 19 characters, giving 4 + 19 = 23; shorter tags
        // pass whole, and a null tag throws NullPointerException.
        if (tag.length() > 19) {
            return "Ftr-" + tag.substring(0, 19);
        }
        return "Ftr-" + tag;
    }

    public static synchronized void setDevLogsEnabled(boolean enabled) {
        mEnableDevLogs = enabled;
    }

    /**
     * Replaces any earlier handler; passing null stops forwarding.
     */
    public static void setGlobalErrorHandler(ErrorHandler handler) {
        errorHandler = handler;
    }

    public static synchronized void setLogLevel(int level) {
        // Values outside 0..5, such as 6 or -1, are ignored and the previous level stays.
        if (!(level > LOG_LEVEL_VERBOSE || level < LOG_LEVEL_OFF)) {
            mLogLevel = level;
        }
    }

    public static void setNDKLogsEnabled(boolean enabled) {
        // Passing false does nothing and leaves any earlier callback registered.
        if (enabled) {
            // Any Throwable from creating or registering the callback is swallowed, so native
            // lines simply stay unrouted.
            try {
                new NDKLogsCallback().registerCallback((level, tag, message) -> {
                    // The throwable passed here is null, so native error lines are logged but
                    // never reach the global handler; levels outside 1..5, including 0, are
                    // dropped.
                    if (level == LOG_LEVEL_ERROR) {
                        e(tag, message, null, true);
                    } else if (level == LOG_LEVEL_WARN) {
                        w(tag, message);
                    } else if (level == LOG_LEVEL_DEBUG) {
                        d(tag, message);
                    } else if (level == LOG_LEVEL_INFO) {
                        i(tag, message);
                    } else if (level == LOG_LEVEL_VERBOSE) {
                        v(tag, message);
                    }
                });
            } catch (Throwable unused) {
            }
        }
    }

    public static void v(String tag, String message) {
        if (mEnableDevLogs && mLogLevel >= LOG_LEVEL_VERBOSE) {
            LogInstrumentation.v(prefixTag(tag), message);
        }
    }
}
