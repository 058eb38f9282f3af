/*
 * Keeps app-wide state for the communication-preferences feature. App launches are counted and a
 * page-visited flag is stored in a private SharedPreferences file, and elapsed time is checked
 * against timestamps stored through PreferenceManager. An in-memory map records which flow handler
 * sent its fragment to the system notification settings. A flow calls startNotificationSetting
 * before leaving and, on return, calls notificationSettingRequestMatches with the same handler to
 * see whether the pending request was its own. Every method catches exceptions, reports them
 * through HandleExceptionUtils and falls back to false, 0 or no effect.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.app.Application
import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.NotificationUtil
import com.melvovan.mobile.myaccount.communicationprefs.viewmodel.OptInFlowHandler
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool

import org.koin.core.context.GlobalContext

object CommunicationPrefsManager {
    private val PREF_PERMANENT_NAME = "melvoVan"
    private val HAS_BEEN_COMMUNICATION_PREFERENCES_PAGE = "HAS_BEEN_COMMUNICATION_PREFERENCES_PAGE"
    private val APP_LAUNCH_TIMES = "APP_LAUNCH_TIMES"
    /**
     * The L suffix keeps the product in Long: 120 × 24 × 3600 × 1000 = 10,368,000,000 ms, which is
     * above the Int maximum of about 2.1 billion.
     */
    private val TIME_PERIOD_IN_MILLIS: Long = 120L * 24 * 3600 * 1000 //120days
    private val TIME_PERIOD_WEEK_IN_MILLIS = 7L * 24 * 3600 * 1000 //1week
    const val TIME_PUSH_PERIOD = 120L
    /**
     * enoughAppLaunchTimes uses >=, so the 20th recorded launch already passes.
     */
    private val APP_LAUNCH_PUSH_THRESHOLD = 20

    /**
     * Resolved from Koin once, when the object is first touched, so Koin must be started before
     * any member of this object is used.
     */
    private val notificationTool: INotificationTool = GlobalContext.get().get<INotificationTool>()

    /**
     * Keys are the fragment's toString and values the handler's toString. A later request from the
     * same fragment replaces the earlier entry.
     */
    private val notificationPermissionSettingRequests = mutableMapOf<String, String>() // map<fragment,flowhandler>

    fun recordAppLaunch() {
        try {
            val application = GlobalContext.get().get<Application>()
            val permanentSP = application.getSharedPreferences(PREF_PERMANENT_NAME, Context.MODE_PRIVATE)
            // A missing key reads as 0, so the first launch stores 1. The write is a
            // read-then-increment followed by an asynchronous apply().
            val num = permanentSP.getInt(APP_LAUNCH_TIMES, 0)
            permanentSP.edit().putInt(APP_LAUNCH_TIMES, num + 1).apply()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("recordAppLaunch", e, "MyAccount")
        }
    }

    fun startNotificationSetting(flowHandler: BaseFlowHandler) {
        try {
            // If the weak fragment reference is already cleared, nothing is recorded and the
            // settings screen is not opened.
            flowHandler.fragmentRef.get()?.also {
                notificationPermissionSettingRequests[it.toString()] = flowHandler.toString()
                NotificationUtil.startNotificationSetting(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startNotificationSetting", e, "MyAccount")
        }
    }

    /**
     * Same behaviour as the BaseFlowHandler overload, sharing the same map.
     */
    fun startNotificationSetting(flowHandler: OptInFlowHandler) {
        try {
            flowHandler.fragmentRef.get()?.also {
                notificationPermissionSettingRequests[it.toString()] = flowHandler.toString()
                NotificationUtil.startNotificationSetting(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startNotificationSetting", e, "MyAccount")
        }
    }

    fun isNotificationEnabled(): Boolean {
        return try {
            notificationTool.isNotificationEnabled()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNotificationEnabled", e, "MyAccount")
            false
        }
    }

    fun hasBeenCommunicationPreferencePage(): Boolean {
        return try {
            val application = GlobalContext.get().get<Application>()
            val permanentSP = application.getSharedPreferences(PREF_PERMANENT_NAME, Context.MODE_PRIVATE)
            // Defaults to false until startCommunicationPreferencePage has stored true.
            permanentSP?.getBoolean(HAS_BEEN_COMMUNICATION_PREFERENCES_PAGE, false) ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hasBeenCommunicationPreferencePage", e, "MyAccount")
            false
        }
    }

    fun startCommunicationPreferencePage() {
        return try {
            val application = GlobalContext.get().get<Application>()
            application.getSharedPreferences(PREF_PERMANENT_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(HAS_BEEN_COMMUNICATION_PREFERENCES_PAGE, true).apply()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startCommunicationPreferencePage", e, "MyAccount")
        }
    }

    /**
     * A missing key reads as 0, so the difference equals the whole epoch time and the result is
     * true. A timestamp recorded 100 days ago gives 8,640,000,000 ms, which is not above
     * 10,368,000,000, so the result is false. Exactly 120 days is also false because the
     * comparison is strict.
     */
    internal fun isOutOfTimePeriod(key: String, currentTimeInMillis: Long = System.currentTimeMillis()) =
        try {
            val recordTime = PreferenceManager.getInstance().getLongValue(key, 0)
            (currentTimeInMillis - recordTime) > TIME_PERIOD_IN_MILLIS
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isOutOfTimePeriod\$myaccount_release", e, "MyAccount")
            false
        }

    /**
     * The day count is widened to Long before multiplying. For example, 30 days gives
     * 2,592,000,000 ms, which would overflow Int.
     */
    internal fun isOutOfTimePeriod(key: String, timePeriodDay: Int, currentTimeInMillis: Long = System.currentTimeMillis()): Boolean{
        return try {
            val recordTime = PreferenceManager.getInstance().getLongValue(key, 0)
            (currentTimeInMillis - recordTime) > (timePeriodDay.toLong() * 24 * 3600 * 1000)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isOutOfTimePeriod\$myaccount_release", e, "MyAccount")
            false
        }
    }

    /**
     * The one-week window is 604,800,000 ms. As with the other checks, a missing key yields true.
     */
    internal fun isOutOfTimePeriodWeek(key: String, currentTimeInMillis: Long = System.currentTimeMillis()) =
        try {
            val recordTime = PreferenceManager.getInstance().getLongValue(key, 0)
            (currentTimeInMillis - recordTime) > TIME_PERIOD_WEEK_IN_MILLIS
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isOutOfTimePeriodWeek\$myaccount_release", e, "MyAccount")
            false
        }

    internal fun enoughAppLaunchTimes() =
        try {
            getLaunchAppTimes() >= APP_LAUNCH_PUSH_THRESHOLD
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enoughAppLaunchTimes\$myaccount_release", e, "MyAccount")
            false
        }

    fun getLaunchAppTimes() =
        try {
            val application = GlobalContext.get().get<Application>()
            application.getSharedPreferences(PREF_PERMANENT_NAME, Context.MODE_PRIVATE).getInt(APP_LAUNCH_TIMES, 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLaunchAppTimes", e, "MyAccount")
            0
        }

    /**
     * True only while the fragment is still referenced and the map entry for that fragment's
     * string equals this handler's string. A cleared reference yields false.
     */
    fun notificationSettingRequestMatches(flow: BaseFlowHandler) = try {
        flow.fragmentRef.get()?.let {
            val fragmentString = it.toString()
            val flowString = flow.toString()
            notificationPermissionSettingRequests[fragmentString] == flowString
        } ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("notificationSettingRequestMatches", e, "MyAccount")
        false
    }

    fun notificationSettingRequestMatches(flow: OptInFlowHandler) = try {
        flow.fragmentRef.get()?.let {
            val fragmentString = it.toString()
            val flowString = flow.toString()
            notificationPermissionSettingRequests[fragmentString] == flowString
        } ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("notificationSettingRequestMatches", e, "MyAccount")
        false
    }
}
