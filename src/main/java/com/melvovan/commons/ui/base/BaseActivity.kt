/*
 * Reports each activity start and stop to the New Relic ApplicationStateMonitor after the
 * superclass lifecycle call, so subclasses inherit it.
 */
package com.melvovan.commons.ui.base

import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.background.ApplicationStateMonitor

open class BaseActivity : AppCompatActivity() {
    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

}
