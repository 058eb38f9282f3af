/*
 * Measures how long a screen takes to appear by stamping wall-clock times at each stage and
 * sending one analytics event per fragment. The calls are meant to run in order: trackStartScreen,
 * logActivityCreated, logFragmentCreated, logFragmentViewCreated, then logFragmentViewDisplayed,
 * which turns the stamps into durations and logs "screen_start_time". Activity records are keyed
 * by activity name and fragment records by fragment class name, both in in-process maps held by
 * this object.
 */
package com.melvovan.bizcommon.util

import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object FragmentStartTrackingUtil {
    /**
     * Keyed by activity name; an entry stays until clearActivityCache removes it or a new
     * trackStartScreen call for that name replaces it.
     */
    private val activities = mutableMapOf<String, ActivityStartupInfo>()
    /**
     * Keyed by fragment class only, so two activities hosting the same fragment class share one
     * slot, and the later logFragmentCreated call wins.
     */
    private val activityFragments = mutableMapOf<String, FragmentStartupInfo>()

    fun trackStartScreen(name: String, from: String) {
        // Only names containing "com.melvovan" start a record; later calls for any other activity
        // find nothing and log nothing.
        if (name.contains("com.melvovan")) {
            activities[name] = ActivityStartupInfo(from, name, System.currentTimeMillis())
        }
    }

    fun logActivityCreated(activityClz: String) {
        activities[activityClz]?.apply {
            activityCreated = System.currentTimeMillis()
        }
    }

    fun logFragmentCreated(
            activityClz: String,
            fragmentClz: String,
    ) {
        // Each call starts a fresh record, discarding any earlier timings stored for the same
        // fragment class.
        FragmentStartupInfo(activityClz, fragmentClz).apply {
            fragmentCreated = System.currentTimeMillis()
            activityFragments[fragmentClz] = this
        }
    }

    fun logFragmentViewCreated(
            activityClz: String,
            fragmentClz: String,
    ) {
        // Does nothing if logFragmentCreated was not called first for this fragment class.
        activityFragments[fragmentClz]?.apply {
            viewCreated = System.currentTimeMillis()
        }
    }

    fun logFragmentViewDisplayed(
            activityClz: String,
            fragmentClz: String,
    ) {
        activityFragments[fragmentClz]?.apply {
            viewDisplayed = System.currentTimeMillis()
            val bundle = Bundle()
            // With no activity record, no event is sent and the fragment record is kept, so a
            // later call can still log it.
            activities[activityClz]?.also { activity ->
                bundle.apply {
                    putString("activity_class", activity.activityClass)
                    putString("fragment_class", fragmentClass)
                    putString("from", activity.from)
                    // Durations subtract stage stamps. For example, start 1000, activity 1120,
                    // fragment 1150, view 1300 and displayed 1420 give a load of 420, then stages
                    // of 120, 30, 150 and 120. A stage that was never logged keeps -1, and its
                    // differences are computed from -1.
                    putLong("load_time", viewDisplayed - activity.startActivity)
                    putLong("create_activity", activity.activityCreated - activity.startActivity)
                    putLong("create_fragment", fragmentCreated - activity.activityCreated)
                    putLong("create_fragment_view", viewCreated - fragmentCreated)
                    putLong("display_fragment_view", viewDisplayed - viewCreated)

                    putLong("start_activity_timestamp", activity.startActivity)
                    putLong("activity_created_timestamp", activity.activityCreated)
                    putLong("fragment_created_timestamp", fragmentCreated)
                    putLong("fragment_view_created_timestamp", viewCreated)
                    putLong("fragment_view_displayed_timestamp", viewDisplayed)
                }
                AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("screen_start_time")
                                .withBundle(bundle).build()
                )
                // The record is removed after logging, so a repeated display call for this
                // fragment sends no second event; the activity record is left for
                // clearActivityCache.
                activityFragments.remove(fragmentClz)
            }
        }
    }

    fun clearActivityCache(name: String) {
        activities.remove(name)
    }
}
