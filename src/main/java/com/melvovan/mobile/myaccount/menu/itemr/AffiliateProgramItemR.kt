/*
 * Affiliate-program row built on NeedAuthMenuItemR. It sets its title text and target path at
 * construction. On click it logs a navigation event, then defers to the inherited click handling.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

internal open class AffiliateProgramItemR(context: Context, fragment: Fragment) : NeedAuthMenuItemR(context, fragment) {
    /**
     * Title and path are set once, when the object is built. The path is the mobile web base URL
     * with "/info/affiliates" appended.
     */
    init {
        setTitle(context.getString(R.string.ids_lbl_affiliates))
        path = "${Paths.getMobileWebUrl()}/info/affiliates"
    }

    override fun getTitleRes(): Int {
        return try {
            R.string.ids_lbl_affiliates
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    override fun onItemClick() {
        try {
            logSimpleEvent(
                    AnalyticsEvent.EventType.ACCOUNT_NAVIGATION,
                    Bundle().apply {
                        putString("navigation_group", "information")
                        // The logged path "/affiliate-program" is an analytics label and differs
                        // from the path assigned in init.
                        putString("navigation_path", "/affiliate-program")
                    }
            )

            // Runs after logging, so the event is recorded even if the inherited handler throws.
            // That exception is then caught below.
            super.onItemClick()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }
}
