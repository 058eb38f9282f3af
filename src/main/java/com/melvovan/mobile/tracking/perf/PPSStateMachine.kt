package com.melvovan.mobile.tracking.perf

import android.os.Bundle
import android.view.ViewGroup

/**
 *  Page Performance State Machine (PPSStateMachine).
 *  define the performance metrics for each page.
 *  define the interfaces need to implement to calculate the performance metrics
 */

interface PPSStateMachine {
    /**
     * ttfl and ttil default to 0, so a state never filled in reads as zero durations rather than
     * null.
     */
    data class PPSState(
        val ttfl: Long = 0, // time to first loading
        val ttil: Long = 0,  // time to interactive loading
    )
    fun start(pageName: String, data: Bundle? = null)
    /**
     * The callback receives the final PPSState; both arguments are optional, so callers may stop
     * without reading the result.
     */
    fun stop(data: Bundle? = null, callback: ((PPSState) -> Unit)? = null)
    fun handleTTFL(container: ViewGroup?, data: Bundle? = null)
    fun handleTTIL(data: Bundle? = null)
    val machineVersion: String
    companion object {

    }
}
