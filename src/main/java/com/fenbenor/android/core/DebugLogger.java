/*
 * Sends debug messages through New Relic log instrumentation only while this instance's
 * debugEnabled flag is true; it starts false.
 */
package com.fenbenor.android.core;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public final class DebugLogger {
    public boolean debugEnabled = false;

    public final void debug(String tag, String message) {
        if (debugEnabled) {
            LogInstrumentation.d(tag, message);
        }
    }
}
