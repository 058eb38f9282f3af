/*
 * Counts down to a fixed wall-clock end time using Android's CountDownTimer, passing each tick and
 * the finish to a CountdownListener. start measures the remaining time against the current clock,
 * cancels any running timer and launches a new one. Calling start again therefore restarts the
 * countdown from the current moment. stop cancels without calling the listener.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.os.CountDownTimer;

import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.Calendar;

public class CountdownTimer {

    private final CountdownListener listener;
    /**
     * Both start and stop write this field. volatile makes the latest value visible to stop, which
     * is not synchronized.
     */
    private volatile CountDownTimer mCountdownTimer = null;
    private final long endDateMS;
    private final long intervalMS;

    public CountdownTimer(long endDateMS, long intervalMS, CountdownListener listener) {
        this.endDateMS = endDateMS;
        this.intervalMS = intervalMS;
        this.listener = listener;
    }

    /**
     * For an end 65000 ms away with a 1000 ms interval, the timer ticks roughly once a second and
     * then finishes. If endDateMS has already passed, the duration is zero or negative, and
     * Android's CountDownTimer calls onFinish at once without ticking.
     */
    synchronized public void start() {
        try {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long countDownTimerMillis = endDateMS - currentTime;
            final long countDownTimerInterval = intervalMS;
            // Cancelling first means at most one timer per instance feeds the listener.
            stop();

            mCountdownTimer = new CountDownTimer(countDownTimerMillis, countDownTimerInterval) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Listener exceptions are caught here so they do not propagate out of the
                    // timer callback.
                    try {
                        listener.onTimerUpdate(millisUntilFinished);
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onTick", ex, "com.melvovan.mobile.base.legacy.classes");
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        listener.onCountdownFinished();
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onFinish", ex, "com.melvovan.mobile.base.legacy.classes");
                    }
                }
            };

            mCountdownTimer.start();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("start", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public void stop() {
        try {
            if (mCountdownTimer != null) {
                mCountdownTimer.cancel();
                mCountdownTimer = null;
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("stop", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public interface CountdownListener {
        public void onTimerUpdate(long millisUntilFinished);

        public void onCountdownFinished();
    }
}
