/*
 * Reports each start and stop of any subclassing activity to New Relic's shared
 * ApplicationStateMonitor instance.
 */
package com.melvovan.mobile.commons.base.ui.activity

import androidx.appcompat.app.AppCompatActivity

import com.newrelic.agent.android.background.ApplicationStateMonitor

open class BaseActivity : AppCompatActivity(){
    override fun onStart() {
        // Superclass lifecycle work runs before the monitor is notified.
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }
}
