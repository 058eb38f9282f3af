/*
 * Reports the activity's start and stop to the agent's ApplicationStateMonitor, and stores any
 * Trace handed in through TraceFieldInterface in a public field that Java code can read directly.
 */
package com.melvovan.mobile.commons.views

import androidx.fragment.app.FragmentActivity

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.tracing.Trace

class TestActivity : FragmentActivity(), TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        // The monitor is also told whether this stop is part of a configuration change.
        ApplicationStateMonitor.getInstance().activityStopped(this.isChangingConfigurations())
    }
}
