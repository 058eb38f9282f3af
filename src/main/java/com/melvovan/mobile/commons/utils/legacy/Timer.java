/*
 * Tells whether more than a fixed number of milliseconds has passed since the last setTimer call,
 * using wall-clock time from Date.
 */
package com.melvovan.mobile.commons.utils.legacy;

import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.Date;

import timber.log.Timber;

public class Timer {
    private static final String TAG = "Timer";
    private long lastTimerMs;
    private long maxWaitTimeMs;

    public Timer(long maxWaitTimeMs) {
        if (maxWaitTimeMs <= 0) {
            throw (new IllegalArgumentException("maxWaitTimeMs must be greater than 0"));
        }

        this.maxWaitTimeMs = maxWaitTimeMs;
    }

    public boolean isTimerUp() {
        try {
            // Before setTimer is first called, lastTimerMs is 0, so the elapsed time is the whole
            // epoch time and the timer reads as up.
            long timeElapsedMs = (new Date()).getTime() - lastTimerMs;
            // The comparison is strict: with a 1000 ms limit, 1000 ms elapsed is not up, but 1001
            // ms is.
            boolean timerUp = timeElapsedMs > maxWaitTimeMs;

            Timber.i("isTimerUp: " + timeElapsedMs + ", " + timerUp);
            return timerUp;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("isTimerUp", e, "Commons");
        }
        return false;
    }

    public void setTimer() {
        try {
            lastTimerMs = (new Date()).getTime();
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setTimer", e, "Commons");
        }
    }
}
