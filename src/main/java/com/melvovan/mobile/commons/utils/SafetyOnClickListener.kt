package com.melvovan.mobile.commons.utils

import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Drops clicks that come within 3 seconds of the previous click.
 */
abstract class SafetyOnClickListener : View.OnClickListener {

    private var timestamp = 0L

    override fun onClick(v: View) {
        try {
            // is this the first click, or has it been MORE than 3 seconds since our
            // last click?
            if (timestamp == 0L ||
                System.currentTimeMillis() - timestamp > 3000
            ) {
                onSafetyClick(v)
            }
            // Updated on every click, even a dropped one, so rapid tapping keeps extending the
            // blocked window.
            timestamp = System.currentTimeMillis()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClick", e, "Commons")
        }
    }

    abstract fun onSafetyClick(v: View)
}
