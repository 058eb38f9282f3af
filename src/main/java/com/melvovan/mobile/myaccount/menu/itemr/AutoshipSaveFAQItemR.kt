/*
 * Autoship FAQ row. A click logs an account-navigation event, then routes the subscription-info
 * URL through LinkRouter with a slide-in transition.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

open class AutoshipSaveFAQItemR(context: Context, val fragment: Fragment) : MenuItemR(context) {

    override fun getTitleRes(): Int {
        return try {
            R.string.ids_autoship_faq
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    /**
     * Always reports itself hidden, whatever the account state.
     */
    override fun isVisible(): Boolean {
        return false
    }

    override fun onItemClick() {
        try {
            logSimpleEvent(
                    AnalyticsEvent.EventType.ACCOUNT_NAVIGATION,
                    Bundle().apply {
                        putString("navigation_group", "information")
                        putString("navigation_path", "/new-autoship-save")
                    }
            )

            (fragment.activity as? Activity)?.let {
                // Skipped when the fragment has no activity, such as when it is detached. In that
                // case only the event is logged.
                LinkRouter().route(Uri.parse(Paths.getSubscriptionInfoUrl()), it)
                // Called after route because overridePendingTransition only affects a transition
                // already requested. slide_in_right with slide_out_left gives a forward slide.
                it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }
}
