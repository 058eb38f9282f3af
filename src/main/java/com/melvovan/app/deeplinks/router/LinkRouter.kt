/*
 * Routes an incoming Uri by converting it through DeeplinkConvertorManager and passing the
 * converted deeplink to NewDeeplinkRouter, while reporting progress to two listeners.
 * statusListener is supplied by the caller and receives start, error, timeout and finish notices,
 * while deeplinkProcessedListener is built here and records a performance event. Each route call
 * rebuilds the internal listener, posts a 15-second timeout on the main looper, and only then
 * converts. The failure paths here call the internal onFinish, which clears the timeout; on
 * success both listeners are handed to NewDeeplinkRouter. Most methods wrap their bodies in
 * try/catch blocks that forward to HandleExceptionUtils.
 */
package com.melvovan.app.deeplinks.router

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.convertor.DeeplinkConvertorManager
import com.melvovan.app.deeplinks.exception.DeeplinkConvertorException
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.app.deeplinks.utils.setDefaultParameterOnFirebaseEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.track.perf.PerformanceEventTracker

import timber.log.Timber

class LinkRouter {
    /**
     * Recreated by initListener on every route call and passed to NewDeeplinkRouter; its onFinish
     * clears every pending message on handler.
     */
    private var deeplinkProcessedListener: OnDeeplinkProcessedListener? = null
    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread;
     * removeCallbacksAndMessages(null) clears everything posted here, not just the timeout.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Timeout delay in milliseconds, that is 15 seconds.
     */
    private val timeout = 15000L

    /**
     * Set by the caller; while it is null, every status notification is skipped by the safe calls.
     */
    var statusListener: StatesListener? = null

    /**
     * Listeners are rebuilt and a fresh timeout posted on every call, replacing any earlier
     * pending timeout.
     */
    fun route(uri: Uri, activity: Activity, defaultHandler: DefaultHandlers = DefaultHandlers.HOME) {
        try {
            initListener()
            // The timeout is cancelled when deeplinkProcessedListener reports onFinish.
            setTimeout()
            // Exceptions thrown synchronously by the onStart calls, by the conversion or by its
            // callback become a failure result that the apply block below handles.
            runCatching {
                statusListener?.onStart(uri.toString())
                deeplinkProcessedListener?.onStart(uri)
                // The callback may receive null, and each branch reports its own outcome; on a
                // non-null result, onConvert and the analytics defaults come before routing, and
                // the campaign event is logged after it.
                DeeplinkConvertorManager().convert(uri, activity) convert@{ deeplink ->
                    if (deeplink != null) {
                        deeplinkProcessedListener?.onConvert(deeplink)

                        setDefaultParameterOnFirebaseEvent(deeplink)

                        // This path does not call onFinish itself, so the timeout stays pending
                        // until the listener's onFinish is reached through NewDeeplinkRouter or
                        // the 15 seconds elapse.
                        routeByDeepLink(deeplink, activity, defaultHandler)

                        // Logged only after routeByDeepLink returns, with the converted deeplink's
                        // string as the campaign details.
                        logSimpleEvent(
                            AnalyticsEvent.EventType.CAMPAIGN_DETAILS,
                            AnalyticsBundleFactory.getCampaignDetailsEventParams(deeplink.toString())
                        )
                    } else {
                        // A null conversion counts as a failure: the error is logged,
                        // statusListener gets an ErrorEvent and then onFinish, and the internal
                        // onFinish cancels the timeout.
                        val exception = DeeplinkConvertorException("A null deeplink was converted from $uri")
                        logDeeplinkException(exception)

                        statusListener?.onEvent(ErrorEvent(exception.message))

                        statusListener?.onFinish()

                        deeplinkProcessedListener?.onFailed()
                        deeplinkProcessedListener?.onFinish()
                    }
                    return@convert
                }
            }.apply {
                // Runs only when the block threw, and repeats the null-branch failure sequence
                // with the throwable kept as the cause.
                exceptionOrNull()?.let {
                    val exception = DeeplinkConvertorException("Routing occurs error, uri $uri", it)
                    logDeeplinkException(exception)

                    statusListener?.onEvent(ErrorEvent(exception.message))

                    statusListener?.onFinish()

                    deeplinkProcessedListener?.onFailed()
                    deeplinkProcessedListener?.onFinish()
                }
            }
        } catch (e: Exception) {
            // Reached when something escapes the apply block, for example a statusListener that
            // throws while the failure is being reported.
            HandleExceptionUtils.handleException("route", e, "com.melvovan.app.deeplinks.router")
        }
    }

    private fun initListener() {
        try {
            // The callbacks share PerformanceEventTracker's current event: onStart opens it with
            // the raw uri, onConvert and onHandle add later forms of the uri plus marks, and
            // onFinish ends it.
            deeplinkProcessedListener = object: OnDeeplinkProcessedListener {
                override fun onStart(uri: Uri) {
                    try {
                        PerformanceEventTracker.startEvent("deeplink_process_perf")
                        PerformanceEventTracker.currentEvent?.results?.put("rawDeeplink", uri.toString())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onStart", e, "com.melvovan.app.deeplinks.router")
                    }
                }

                override fun onConvert(uri: Uri) {
                    try {
                        PerformanceEventTracker.currentEvent?.results?.put("convertDeeplink", uri.toString())
                        PerformanceEventTracker.mark("onConvert")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onConvert", e, "com.melvovan.app.deeplinks.router")
                    }
                }

                override fun onHandle(uri: Uri) {
                    try {
                        PerformanceEventTracker.currentEvent?.results?.put("handledDeeplink", uri.toString())
                        PerformanceEventTracker.mark("onHandle")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onHandle", e, "com.melvovan.app.deeplinks.router")
                    }
                }

                override fun onFailed() {
                    try {
                        PerformanceEventTracker.mark("onFailed")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onFailed", e, "com.melvovan.app.deeplinks.router")
                    }
                }

                override fun onFinish() {
                    try {
                        // Clears the pending timeout so that no TimeoutEvent follows a finished
                        // route; this also drops any other message posted on this handler.
                        handler.removeCallbacksAndMessages(null)
                        PerformanceEventTracker.endEvent()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onFinish", e, "com.melvovan.app.deeplinks.router")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initListener", e, "com.melvovan.app.deeplinks.router")
        }
    }

    private fun setTimeout() {
        try {
            Timber.d("--------- Set Timeout")
            // Removes a timeout left by an earlier route call, so at most one is pending for each
            // LinkRouter.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                try {
                    // Only reports the timeout: it neither calls onFinish nor ends the performance
                    // event.
                    statusListener?.onEvent(TimeoutEvent("Timeout"))
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setTimeout\$lambda\$0", e, "com.melvovan.app.deeplinks.router")
                }
            }, timeout)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTimeout", e, "com.melvovan.app.deeplinks.router")
        }
    }

    private fun routeByDeepLink(
        uri: Uri,
        activity: Activity,
        defaultHandler: DefaultHandlers = DefaultHandlers.HOME
    ) {
        try {
            // From here on, the outcome is reported through the two listeners passed in, not
            // through a return value.
            NewDeeplinkRouter.route(
                uri, activity,
                defaultHandler,
                statusListener,
                deeplinkProcessedListener
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("routeByDeepLink", e, "com.melvovan.app.deeplinks.router")
        }
    }

    /**
     * Calls that pass two arguments resolve to this overload, which delegates with HOME.
     */
    fun route(uri: Uri, activity: Activity) {
        try {
            route(uri, activity, DefaultHandlers.HOME)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("route", e, "com.melvovan.app.deeplinks.router")
        }
    }
}
