/*
 * Adds the account-menu entry that shows press releases in a web view. A click logs an
 * account-navigation event in the "about" group. Then, if the fragment's activity implements
 * BaseActivityInterface, it calls launchWebview with the information label as the page title and
 * the URL from Paths.getPressReleaseWebviewUrl. Any exception is reported under "MyAccount".
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R
import android.os.Bundle

internal open class PressReleasesItemR(context: Context, private val fragment: Fragment) :
    MenuItemR(context) {
    override fun getTitleRes(): Int {
        return try {
            R.string.ids_lbl_press_releases
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    override fun onItemClick() {
        try {

            // The event is logged before the interface check, so it is recorded even when no web
            // view opens.
            logSimpleEvent(
                AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
                    putString("navigation_group", "about")
                    putString("navigation_path", "/press-releases")
                }
            )

            (fragment.activity as? BaseActivityInterface)?.also {
                // The title passed is ids_lbl_information, not this item's own label. A detached
                // fragment, or an activity that does not implement the interface, makes this a
                // no-op.
                it.launchWebview(
                    fragment.getString(R.string.ids_lbl_information),
                    Paths.getPressReleaseWebviewUrl()
                )
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }
    /**
     * This returns the stored fragment and gives null only from the catch branch.
     */
    fun getFragment(): Fragment? {
        return try {
            fragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFragment", e, "MyAccount")
            null
        }
    }
}
