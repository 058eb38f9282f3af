/*
 * Measures how smoothly one window renders, using the platform's per-frame metrics. The
 * constructor derives the jank threshold from the display's refresh rate, and getNewInstance
 * starts listening at once. Each frame callback arrives on a main-looper handler and updates the
 * counters under the object's lock; getStatParam reads them under the same lock. The tracking flag
 * guards enableTracking and disableTracking, so repeated calls do nothing.
 */
package com.melvovan.mobile.commons.tools.perf;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.FrameMetrics;
import android.view.Window;

import androidx.annotation.Nullable;

import com.melvovan.aop.plugin.HandleExceptionUtils;

/**
 * Counts the frames a window draws while tracking is enabled, and how many of them were janky
 * (took more than twice the display's frame time). getStatParam gives the counts as the bundle a
 * page-performance stop event carries.
 */
public final class JankStatsAggregator {

    private static final float JANK_MULTIPLIER = 2f;
    private static final float DEFAULT_REFRESH_RATE = 60f;

    private final Window window;
    private final long jankThresholdNanos;
    @Nullable
    private final Window.OnFrameMetricsAvailableListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean tracking;
    private long totalFrames;
    private long jankFrames;

    private JankStatsAggregator(Window window) {
        this.window = window;
        float refreshRate = DEFAULT_REFRESH_RATE;
        Display display = window.getDecorView().getDisplay();
        // A window that has no display yet, or a rate that is not positive, falls back to 60 Hz.
        if (display != null && display.getRefreshRate() > 0) {
            refreshRate = display.getRefreshRate();
        }
        // At 60 Hz: 1e9 / 60 is about 16,666,667 ns, doubled to about 33,333,333 ns. The rate is
        // read only once, here.
        this.jankThresholdNanos = (long) (1_000_000_000L / refreshRate * JANK_MULTIPLIER);
        this.listener = (w, frameMetrics, dropCount) -> onFrame(frameMetrics);
    }

    /** An aggregator for window that is already tracking, or null without a window. */
    @Nullable
    public static JankStatsAggregator getNewInstance(@Nullable Window window) {
        // Frame-metrics listeners need API level 24 (N), so older devices get null, as does any
        // exception while building.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        try {
            JankStatsAggregator aggregator = new JankStatsAggregator(window);
            aggregator.enableTracking();
            return aggregator;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getNewInstance", e, "Commons");
            return null;
        }
    }

    private void onFrame(FrameMetrics frameMetrics) {
        long duration = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
        synchronized (this) {
            totalFrames++;
            if (duration > jankThresholdNanos) {
                jankFrames++;
            }
        }
    }

    public void enableTracking() {
        if (tracking || listener == null) {
            return;
        }
        try {
            window.addOnFrameMetricsAvailableListener(listener, handler);
            tracking = true;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("enableTracking", e, "Commons");
        }
    }

    public void disableTracking() {
        if (!tracking || listener == null) {
            return;
        }
        try {
            window.removeOnFrameMetricsAvailableListener(listener);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("disableTracking", e, "Commons");
        }
        // Cleared even when removal threw, so a later enableTracking adds the listener again.
        tracking = false;
    }

    /** Frames counted so far, janky frames and their share (0 when no frame was counted). */
    public Bundle getStatParam() {
        Bundle bundle = new Bundle();
        synchronized (this) {
            bundle.putLong("total_frames", totalFrames);
            bundle.putLong("jank_frames", jankFrames);
            // For example, 3 janky frames out of 120 gives 0.025.
            bundle.putDouble("jank_rate", totalFrames == 0 ? 0.0 : (double) jankFrames / totalFrames);
        }
        return bundle;
    }
}
