/*
 * Waits three seconds, then presents the first pending Iterable in-app message inside the given
 * FragmentActivity, with the feature check applied on both start and stop. When the countdown
 * ends, the first message's custom payload is read into a RawDataInfo. If that payload has both a
 * background image URL and a deeplink, it is shown in an InAppMsgDrawer that removes the message
 * through its callback. Otherwise the SDK's own display is used, and its URL callback logs a click
 * event. stopIterableDisplay only cancels a timer that an earlier startIterableDisplay created,
 * and every step catches and reports its own exceptions.
 */
package com.melvovan.mobile.product.inappmsg

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableIterableInAppMsg
import com.galsavan.iterableapi.IterableActivityMonitor
import com.galsavan.iterableapi.IterableApi
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class IterableInAppMsgDisplayer(val act: FragmentActivity) {
    /**
     * Kept so stopIterableDisplay can cancel the pending countdown; a second start call overwrites
     * this reference, so only the latest timer can be cancelled.
     */
    private var countdownTimer: CountDownTimer? = null
    fun startIterableDisplay() {
        try {
            if (isAndroidEnableIterableInAppMsg()) {
                // Show the first in-app message once the 3 second countdown ends
                countdownTimer = object : CountDownTimer(3000, 1000) {
                    // Ticks arrive every 1000 ms but are ignored; only onFinish acts.
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        try {
                            showIterableMsg()
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException("onFinish", ex)
                        }
                    }
                }
                countdownTimer?.start()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("startIterableDisplay", ex)
        }
    }

    fun stopIterableDisplay() {
        try {
            if (isAndroidEnableIterableInAppMsg()) {
                // Before any start call the timer is null, so this does nothing.
                countdownTimer?.cancel()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("stopIterableDisplay", ex)
        }
    }

    private fun showIterableMsg() {
        try {
            logMsg("Iterable", "Iterable, start showIterableMsg")
            // If the SDK instance or its manager cannot be obtained, runCatching yields null and
            // nothing is shown.
            val inAppManager = kotlin.runCatching {
                IterableApi.getInstance().inAppManager
            }.getOrNull() ?: return
            val messages = inAppManager.messages
            // Only the first message in the list is considered; an empty list goes to the else
            // branch.
            val first = messages.firstOrNull()
            if (first != null) {
                logMsg("Iterable", "Iterable, raw msg ${first.customPayload}")
                if (first.customPayload != null) {
                    // optString returns "" for a missing key, so an absent image or deeplink fails
                    // the blank check below instead of being null.
                    val inAppMsgInfo = RawDataInfo(
                        first.customPayload.optString("backgroundImgUrl", ""),
                        first.customPayload.optString("closeBtnColor", ""),
                        first.customPayload.optString("actionBtnColor", ""),
                        first.customPayload.optString("actionBtnText", ""),
                        first.customPayload.optString("actionBtnTextColor", ""),
                        first.customPayload.optString("actionDeeplinkUrl", "")
                    )
                    // Both fields are required for the drawer; for example, an image with no
                    // deeplink falls through to the SDK display path.
                    if (inAppMsgInfo.backgroundImgUrl.isNotNullOrBlank() && inAppMsgInfo.actionDeeplinkUrl.isNotNullOrBlank()) {
                        logMsg("Iterable", " Iterable start show raw data")
                        val bundle = Bundle().apply { putParcelable("IN_APP_MSG_INFO", inAppMsgInfo) }
                        // The callback handed to the drawer removes the shown message from the
                        // in-app manager.
                        InAppMsgDrawer.newInstance(bundle) {
                            try {
                                inAppManager.removeMessage(first)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e)
                            }
                        }.show(act.supportFragmentManager, "InAppMsgDrawer")
                        // Returning here skips the SDK display and the impression event, which is
                        // logged only on that path.
                        return
                    }
                }
                logMsg("Iterable", "Iterable, start show html")
                // The callback receives a Uri that is forwarded for click logging.
                inAppManager.showMessage(first, true) {
                    try {
                        logInAppMessageEvent(it)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showIterableMsg\$lambda\$3\$lambda\$2", e)
                    }
                }
                // The impression is logged as soon as showMessage returns.
                AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("itbl_in_app_impression").build())
                logMsg("Iterable", "Iterable, present the first message")
            } else {
                logMsg("Iterable", "Iterable, don't present when there are 0 messages")
            }
        } catch (throwable: Throwable) {
            try {
                logMsg("Iterable", "Iterable throwable")
                NewRelic.recordHandledException(InAppMsgException(throwable))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showIterableMsg", e)
            }
        }
    }

    /**
     * Logs itbl_in_app_click with the action URL ("empty_uri" when null) and the current
     * activity's simple class name ("Unknown" when unavailable); failures inside runCatching are
     * recorded to NewRelic, and the outer catch handles failures of that recording.
     */
    private fun logInAppMessageEvent(urlBundle: Uri?) {
        try {
            runCatching {
                val currentActivity = IterableActivityMonitor.getInstance()?.currentActivity?.javaClass?.simpleName ?: "Unknown"

                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("itbl_in_app_click")
                        .withBundle(Bundle().apply {
                            putString("action_url", urlBundle?.toString() ?: "empty_uri")
                            putString("page_name", currentActivity)
                        })
                        .build()
                )
            }.onFailure {
                NewRelic.recordHandledException(InAppMsgException(it))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logInAppMessageEvent", e)
        }
    }

    /**
     * Debug log wrapper that reports rather than throws if logging fails.
     */
    private fun logMsg(tag: String, msg: String) {
        try {
            LogInstrumentation.d(tag, msg)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("logMsg", ex)
        }
    }
}
