/*
 * Measures load timing for one page. start stamps a monotonic clock, handleTTFL records the time
 * to the container's first global layout, and handleTTIL records the elapsed time at the moment it
 * is called. stop sends both durations, the page name and the accumulated extra arguments as one
 * page-performance event, then passes them to an optional callback. Every other call must come
 * after start, and after stop all calls return early.
 */
package com.melvovan.mobile.tracking.perf

import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

class IHBPPSStateMachine : PPSStateMachine {
    /**
     * -1 marks "not started" for ensureStart; ttfl and ttil are also sent as -1 if they were never
     * measured.
     */
    private var startTime: Long = -1L
    private var pageName: String = ""
    /**
     * Bundles from every step are merged here, and later keys overwrite earlier ones.
     */
    private val args = Bundle()
    private var ttfl: Long = -1L
    private var ttil: Long = -1L
    private var isFinishRecord = false

    override val machineVersion: String = "1.0.1"

    override fun start(pageName: String, data: Bundle?) {
        startTime = SystemClock.elapsedRealtime()
        this.pageName = pageName
        data?.let {
            args.putAll(it)
        }
        // Registers this machine under the page name, so other code can reach it through
        // PPSMachineStore.find.
        PPSMachineStore.add(pageName, this)
    }

    override fun handleTTFL(container: ViewGroup?, data: Bundle?) {
        if (isFinishRecord) return
        ensureStart()
        data?.let { args.putAll(it) }
        if (container == null) return

        container.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // Measured from start to the first layout pass after the listener is added; later
                // passes are not counted.
                ttfl = SystemClock.elapsedRealtime() - startTime

                Timber.d("pps, ttfl - $ttfl")
                // Stop listening after the first layout pass.
                container.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun handleTTIL(data: Bundle?) {
        if (isFinishRecord) return
        ensureStart()
        data?.let { args.putAll(it) }

        ttil = SystemClock.elapsedRealtime() - startTime

        Timber.d("pps, ttil - $ttil")
    }

    override fun stop(data: Bundle?, callback: ((state: PPSStateMachine.PPSState) -> Unit)?) {
        if (isFinishRecord) return
        ensureStart()
        data?.let { args.putAll(it) }
        // Set before logging, so a second stop sends nothing.
        isFinishRecord = true

        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.PAGE_PERF_SCORE)
                .withBundle(Bundle().apply {
                    // The reserved keys are removed from args before the final putAll, so caller
                    // data cannot overwrite the measured values.
                    putLong("TTFL", ttfl)
                    putLong("TTIL", ttil)
                    putString("page", pageName)
                    putString("machineVersion", machineVersion)
                    //reserved key, remove from arguments
                    args.remove("TTFL")
                    args.remove("TTIL")
                    args.remove("page")
                    args.remove("machineVersion")
                    // add other arguments
                    putAll(args)
                })
                .build()
        )
        callback?.invoke(PPSStateMachine.PPSState(ttfl = ttfl, ttil = ttil))
        // Unregistering lets a later find for this page create a fresh machine.
        PPSMachineStore.remove(pageName)
    }

    /**
     * Throws IllegalStateException if start never ran or was given a blank page name.
     */
    private fun ensureStart() = check(startTime != -1L && pageName.isNotBlank()) { "Please invoke start() firstly" }

}
