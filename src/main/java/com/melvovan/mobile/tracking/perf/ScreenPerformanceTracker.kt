package com.melvovan.mobile.tracking.perf

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import java.util.HashMap

/**
 * ScreenPerformanceTracker
 *
 * This class is used to track the performance of the screen.
 *
 * The main features are:
 * 1. Track the performance of the screen initialized, initial display and full display.
 * 2. Report the performance data to analytics server.
 * 3. Register the performance tracker to application.
 */

object ScreenPerformanceTracker {

    /**
     * Sessions are keyed by activity class name, so two live instances of the same activity share
     * and overwrite one session.
     */
    private val sessionMap = HashMap<String, UiLoadSession>()

    // add the activity class name to whitelist to enable performance tracking for the activity
    private val whiteList = listOf(
        "com.melvovan.mobile.product.pdp.ProductDetailActivity"
    )

    /**
     * Clear the session related to the activity
     * @param name the activity class name
     */
    private fun clearSession(name: String) {
        try {
            sessionMap.remove(name)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearSession", e, "Tracking")
        }
    }

    /**
     * Get or create a session for the activity
     * @param name the activity class name
     * @return the UiLoadSession object
     */
    private fun getSession(name: String): UiLoadSession? {
        // Creates the session on first use, so any report call for an unseen name starts a fresh
        // session with the other timestamps null.
        try {
            var session = sessionMap[name]
            if (session == null) {
                session = UiLoadSession(name)
                sessionMap[name] = session
            }
            return session
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSession", e, "Tracking")
        }
        // Reached only when the lookup or insert threw; callers treat null as "skip this report".
        return null
    }

    /**
     * Report the screen initialized event to the session.
     * @param name the activity class name
     */
    fun reportScreenInitialized(name: String) {
        try {
            val session = getSession(name)
            // elapsedRealtime is monotonic and keeps counting in deep sleep, so differences stay
            // valid across wall-clock changes.
            session?.screenInitialized = SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportScreenInitialized", e, "Tracking")
        }
    }

    /**
     * Report the initial display event to the session.
     * @param name the activity class name
     */
    fun reportInitialDisplay(name: String) {
        try {
            val session = getSession(name)
            session?.timeToInitialDisplay = SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportInitialDisplay", e, "Tracking")
        }
    }

    /**
     * Report the full display event to the session.
     * @param name the activity class name
     */
    fun reportFullDisplayed(name: String) {
        try {
            val session = getSession(name)
            // Full display is the terminal event: it both stamps the time and sends the report, so
            // the session is reported once per call here.
            session?.timeToFullDisplay = SystemClock.elapsedRealtime()
            // The session is not cleared after reporting; it is removed only when the activity is
            // destroyed.
            session?.let { reportEvent(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportFullDisplayed", e, "Tracking")
        }
    }

    /**
     * Report the performance data to analytics server.
     * @param session the UiLoadSession object
     */
    private fun reportEvent(session: UiLoadSession) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PERF_PAGE_LOAD)
                    .withBundle(
                        Bundle().apply {
                            // Each duration is measured from screenInitialized; if that was never
                            // recorded no duration is sent.
                            val screenInitialized = session.screenInitialized
                            val timeToInitialDisplay = session.timeToInitialDisplay
                            // A missing timestamp omits its key from the bundle instead of sending
                            // a bogus value.
                            if (timeToInitialDisplay != null && screenInitialized != null) {
                                putLong(
                                    "time_to_initial_display",
                                    timeToInitialDisplay - screenInitialized
                                )
                            }
                            val time_to_full_display = session.timeToFullDisplay
                            if (time_to_full_display != null && screenInitialized != null) {
                                putLong(
                                    "time_to_full_display",
                                    time_to_full_display - screenInitialized
                                )
                            }
                        }
                    ).build()
            )
        }catch (e: Exception){
            HandleExceptionUtils.handleException("reportEvent", e, "Tracking")
        }
    }

    /**
     * Register the performance tracker to application.
     * @param application the Application object
     */
    fun registerPerformanceTracker(application: Application) {
        try {
            application.registerActivityLifecycleCallbacks(object :
                Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    try {
                        // Only whitelisted class names start a session on creation, so other
                        // activities get no screenInitialized mark.
                        val name = activity.componentName.className
                        if (whiteList.contains(name)) {
                            reportScreenInitialized(name)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onActivityCreated",
                            e,
                            "Tracking"
                        )
                    }
                }

                // Empty lifecycle callbacks exist only because the interface requires every method
                // to be overridden.
                override fun onActivityStarted(activity: Activity) {
                    try {

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onActivityStarted",
                            e,
                            "Tracking"
                        )
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                    try {
                        val name = activity.componentName.className
                        // onActivityResumed fires on every resume, so returning to the screen
                        // overwrites timeToInitialDisplay with a later time; the start time from
                        // creation is kept.
                        if (whiteList.contains(name)) {
                            reportInitialDisplay(name)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onActivityResumed",
                            e,
                            "Tracking"
                        )
                    }
                }

                override fun onActivityPaused(activity: Activity) {
                    try {

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onActivityPaused",
                            e,
                            "Tracking"
                        )
                    }
                }

                override fun onActivityStopped(activity: Activity) {
                    try {

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onActivityStopped",
                            e,
                            "Tracking"
                        )
                    }
                }

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle
                ) {
                    try {

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onActivitySaveInstanceState",
                            e,
                            "Tracking"
                        )
                    }
                }

                override fun onActivityDestroyed(activity: Activity) {
                    try {
                        // Cleared for every destroyed activity, whitelisted or not; removing an
                        // absent key does nothing.
                        clearSession(activity.componentName.className)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onActivityDestroyed",
                            e,
                            "Tracking"
                        )
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "registerPerformanceTracker",
                e,
                "Tracking"
            )
        }
    }
}
