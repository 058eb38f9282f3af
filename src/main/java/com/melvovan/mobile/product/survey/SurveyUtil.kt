/*
 * Decides whether and when to show a survey bottom sheet, using a persisted cold-boot count,
 * stored engagement time, a do-not-show flag, login state and a feature switch. startSurvey runs
 * preCheck, then schedules one runnable on a main-looper handler for 60 seconds later. That
 * runnable refreshes engagement time, checks the uptime threshold, asks the server for the survey
 * status and shows the dialog only when the response data is false. stopSurvey cancels the pending
 * runnable. isDialogDisplaying blocks further scheduling until notifyDialogDismiss clears it.
 */
package com.melvovan.mobile.product.survey

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentActivity

import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.app.lifecycle.ForegroundBackgroundListener
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidSurveyH5Enable
import com.melvovan.mobile.product.ext.productApiService
import com.melvovan.mobile.product.survey.view.SurveyBottomSheetDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.context.GlobalContext

import timber.log.Timber

class SurveyUtil {
    /**
     * Set to true only in the success callback after the dialog is shown, and cleared only by
     * notifyDialogDismiss. While it is true, startSurvey returns early.
     */
    private var isDialogDisplaying: Boolean = false
    /**
     * Holds the most recently scheduled check so that a later startSurvey or stopSurvey can remove
     * it from surveyHandler.
     */
    private var surveyRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the delayed runnable, and the dialog call inside it, run on the
     * UI thread.
     */
    private val surveyHandler = Handler(Looper.getMainLooper())

    companion object {

        // A single eagerly created instance, so the flag and pending runnable are shared by every
        // caller of getInstance.
        private val instance = SurveyUtil()
        fun getInstance() = instance
    }

    /**
     * Increments the counter read by isColdBootTimeReachThreshold and preCheck. For example, a
     * stored 3 becomes 4, which meets the threshold. Nothing here resets it.
     */
    fun recordAppLunch() {
        val currentColdBootTime =
            PreferenceManager.getInstance().getIntValue("APP_SURVEY_COLD_BOOT_RECORD", 0)
        PreferenceManager.getInstance().setIntValue("APP_SURVEY_COLD_BOOT_RECORD", currentColdBootTime + 1)
    }

    /**
     * 用户在弹窗选择不再显示时保存下来，再探测的时候不予理睬
     */
    fun doNotShowAgain() {
        PreferenceManager.getInstance()
            .setBooleanValue("PROPERTY_SURVEY_DO_NOT_SHOW_AGAIN", true)
    }

    private fun getDoNotShowAgain(): Boolean {
        return PreferenceManager.getInstance()
            .getBooleanValue("PROPERTY_SURVEY_DO_NOT_SHOW_AGAIN", false)
    }

    /**
     * 冷启动次数达到设定值
     */
    private fun isColdBootTimeReachThreshold(): Boolean {
        val currentColdBootTime =
            PreferenceManager.getInstance().getIntValue("APP_SURVEY_COLD_BOOT_RECORD", 0)
        // Starting from the default of 0, four recorded launches are needed before this returns
        // true.
        return currentColdBootTime >= 4
    }

    /**
     * app uptime达到设定值
     * 单位 ms
     */
    private fun isAppUptimeReachThreshold(): Boolean {
        val appUptime = PreferenceManager.getInstance()
            .getLongValue("PROPERTY_USER_ENGAGEMENT_TIME", 0L)

        // 1080000 ms is 18 minutes of accumulated engagement time.
        return appUptime >= 1080000L
    }

    /**
     * dialog 消失
     */
    fun notifyDialogDismiss() {
        isDialogDisplaying = false
    }

    /**
     * 判断是否应该显示问卷
     */
    fun shouldShow(): Boolean {
        // Both conditions must hold. A saved do-not-show flag blocks the survey whatever the boot
        // count is.
        return !getDoNotShowAgain() && isColdBootTimeReachThreshold()
    }

    /**
     * 开始调查问卷
     */
    fun startSurvey(activity: FragmentActivity?) {
        // The start event is tracked and logged before the null and state checks, so it is
        // recorded even when nothing gets scheduled.
        trackAction(EVENT_START_SURVEY)
        Timber.d(EVENT_START_SURVEY)
        activity ?: return
        if (activity.isFinishing) {
            return
        }
        if (isDialogDisplaying) {
            return
        }
        // preCheck returns true to block, and it also sends its pre-check event on every call.
        if (preCheck(activity)) {
            return
        }

        // Any earlier pending check is removed before the new runnable replaces the reference.
        surveyRunnable?.let { surveyHandler.removeCallbacks(it) }
        surveyRunnable = Runnable {
            // Recording engagement time manually first makes the stored value include the current
            // session before the threshold is read.
            val appState = GlobalContext.get().get<ForegroundBackgroundListener>()
            appState.recordUserEngagementTimeManually()

            val bottomSheetDialog = SurveyBottomSheetDialog()
            // A short uptime simply ends this check. Nothing reschedules it, so only another
            // startSurvey call tries again.
            if (!isAppUptimeReachThreshold()) {
                return@Runnable
            }
            // The request is subscribed on the io scheduler and its result is delivered on the
            // main thread, where the dialog is shown.
            productApiService.getPalCheckoutApi()!!.getSurveyStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        val data = Bundle()
                        // The full response is tracked before the decision, so both outcomes are
                        // recorded.
                        data.putString(KEY_HANDLE_PAL_CHECK_RESPONSE_DATA, response.toString())
                        trackAction(EVENT_HANDLE_PAL_CHECK_RESPONSE, data)

                        // Only an explicit false shows the dialog. True or null data leaves
                        // nothing shown and the flag unchanged.
                        if (response.data == false) {
                            DialogUtil.showForceDialog(activity, bottomSheetDialog)
                            trackAction(EVENT_DIALOG_DISPLAY)
                            isDialogDisplaying = true
                            // The impression event carries the activity's simple class name and
                            // goes through logEventExcludeFA rather than trackAction.
                            AnalyticsUtil.getInstance().logEventExcludeFA(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.APP_SURVEY_IMPRESSION)
                                    .withBundle(
                                        AnalyticsBundleFactory.getAppSurveyEventParams(
                                            activity.javaClass.simpleName
                                        )
                                    )
                                    .build()
                            )
                        }
                    },
                    {
                        // A failed status request is logged as an exception. isDialogDisplaying
                        // stays false, so a later startSurvey can schedule again.
                        AnalyticsUtil.getInstance().logException(it)
                    }
                )
        }
        // 延迟 60 秒后再检查是否弹出问卷
        surveyHandler.postDelayed(surveyRunnable!!, 60000L)
    }

    /**
     * 开启调查问卷的前置检查
     * true: 拦截不继续执行  false:放行继续执行
     */
    private fun preCheck(context: Context):Boolean {
        // The reporting block is isolated, so a failure while collecting values cannot stop the
        // decision below, which reads every value again itself.
        runCatching {
            val data = Bundle()

            data.putBoolean(KEY_SURVEY_PRE_CHECK_BUILD_ENV, false)
            data.putBoolean(KEY_SURVEY_PRE_CHECK_UNIT_TEST, MelvoVanApplication.get(context).isUnitTest())
            data.putBoolean(KEY_SURVEY_PRE_CHECK_LOGIN, !MelvoVanAccountManager.isLoggedIn())
            data.putBoolean(KEY_SURVEY_PRE_CHECK_SHOULD_SHOW, shouldShow())
            data.putBoolean(KEY_SURVEY_PRE_CHECK_RELEASE_LD, isAndroidSurveyH5Enable())

            data.putInt(
                KEY_SURVEY_COLD_BOOT_COUNT,
                PreferenceManager.getInstance().getIntValue("APP_SURVEY_COLD_BOOT_RECORD", 0)
            )
            data.putLong(
                KEY_SURVEY_APP_UPTIME,
                PreferenceManager.getInstance().getLongValue("PROPERTY_USER_ENGAGEMENT_TIME", 0L)
            )
            trackAction(EVENT_SURVEY_PRE_CHECK, data)
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }

        // 如果当前是unit test 不检查shouldShow
        return if (MelvoVanApplication.get(context).isUnitTest()) {
            true
        } else if (!MelvoVanAccountManager.isLoggedIn() || !shouldShow() || !isAndroidSurveyH5Enable()) {
            true
        } else {
            false
        }
    }

    /**
     * 停止监听调查问卷
     */
    fun stopSurvey(activity: FragmentActivity?) {
        // As in startSurvey, the stop event is tracked before the null check.
        trackAction(EVENT_STOP_SURVEY)
        Timber.d(EVENT_STOP_SURVEY)
        activity ?: return

        // The pending check is cancelled whatever preCheck returns.
        surveyRunnable?.let {
            surveyHandler.removeCallbacks(it)
        }

        // preCheck still reports its pre-check event; its decision no longer matters here.
        preCheck(activity)
    }
}
