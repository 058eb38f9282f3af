package com.melvovan.mobile.myaccount.communicationprefs.optin

import android.os.Bundle
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Shows and hides the push opt-in banner of one screen. The banner can be hidden for a while
 * (search results cover it) and recovered, or closed / turned on for good.
 */
class OptInBannerHelper {

    private var isBannerShowing = false
    private var turnOnPushInNotification: (() -> Unit)? = null

    companion object {
        /**
         * Logs a transactional opt-in banner event for the given screen.
         */
        fun logPushTransactionalEvent(eventType: AnalyticsEvent.EventType, screenName: String) {
            try {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(eventType)
                        .withBundle(Bundle().apply { putString("screen_name", screenName) })
                        .build()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("logPushTransactionalEvent", e, "MyAccount")
            }
        }
    }

    /**
     * Shows (or hides) the banner; [turnOnPushInNotification] runs when the user turns push on.
     */
    fun showPushOptInBanner(rootView: View?, isBannerVisible: Boolean = true, turnOnPushInNotification: (() -> Unit)? = null) {
        try {
            this.turnOnPushInNotification = turnOnPushInNotification
            isBannerShowing = isBannerVisible && !OptInBannerStateHelper.transactionalTypeBannerHasShown
            rootView?.visibility = if (isBannerShowing) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPushOptInBanner", e, "MyAccount")
        }
    }

    /**
     * Hides the banner for good after the user closed it.
     */
    fun onCloseClicked(rootView: View?) {
        try {
            OptInBannerStateHelper.transactionalTypeBannerHasShown = true
            isBannerShowing = false
            rootView?.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCloseClicked", e, "MyAccount")
        }
    }

    /**
     * Hides the banner for good after the user turned push on; [fromClick] is true on the screen
     * where the button was tapped, which then starts the opt-in.
     */
    fun onTurnOnClicked(rootView: View?, fromClick: Boolean = false) {
        try {
            OptInBannerStateHelper.transactionalTypeBannerHasShown = true
            isBannerShowing = false
            rootView?.visibility = View.GONE
            if (fromClick) turnOnPushInNotification?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTurnOnClicked", e, "MyAccount")
        }
    }

    /**
     * Hides the banner while something covers it; onRecovered shows it again.
     */
    fun onHidden(rootView: View?) {
        try {
            rootView?.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onHidden", e, "MyAccount")
        }
    }

    fun onRecovered(rootView: View?) {
        try {
            if (isBannerShowing && !OptInBannerStateHelper.transactionalTypeBannerHasShown) rootView?.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onRecovered", e, "MyAccount")
        }
    }
}
