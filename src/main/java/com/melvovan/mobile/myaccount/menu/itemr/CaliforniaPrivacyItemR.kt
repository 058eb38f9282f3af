/*
 * Adds a My Account menu entry that is shown only when the stored country code matches "US",
 * ignoring case. The entry opens the privacy web page scrolled to its "#cali-notice" anchor. A
 * click first logs an account-navigation analytics event. It then asks the hosting activity, if it
 * implements BaseActivityInterface, to open a webview titled with the information label. Every
 * override catches its exceptions and reports them through HandleExceptionUtils under "MyAccount",
 * falling back to 0, false or null.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

open class CaliforniaPrivacyItemR(context: Context, private val fragment: Fragment) : MenuItemR(context) {

    override fun onItemClick() {
        try {
            logSimpleEvent(AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
                putString("navigation_group", "about")
                putString("navigation_path", "/your-california-privacy-rights")
            })
            (fragment.activity as? BaseActivityInterface)?.launchWebview(
                fragment.getString(R.string.ids_lbl_information),
                Paths.getPrivacyWebviewUrl() + "#cali-notice"
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }

    override fun getTitleRes(): Int {
        return try {
            R.string.ids_lbl_cali_privacy
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    override fun isVisible(): Boolean {
        return try {
            PreferenceManager.getInstance().countryCode.equalsIgnoreCase("US")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e, "MyAccount")
            false
        }
    }

    fun getFragment(): Fragment? = try {
        fragment
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFragment", e, "MyAccount")
        null
    }
}
