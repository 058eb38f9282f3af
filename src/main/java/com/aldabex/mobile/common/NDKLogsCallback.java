package com.aldabex.mobile.common;

/**
 * Bridge to the SDK's native library: once registered, log lines written by native code are passed
 * to the callback with their level (1 error .. 5 verbose), tag and message. Registering throws
 * when the native library is not loaded; callers catch that.
 */
public class NDKLogsCallback {

    public interface LogCallback {
        void onLog(int level, String tag, String message);
    }

    public native void registerCallback(LogCallback callback);
}
