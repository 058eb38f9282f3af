/*
 * Adds the account-menu entry for the user's page. A click logs an account-navigation event in the
 * "my activity" group. It then asks the MyAccountService resolved from Koin's root scope for the
 * page intent and passes it to loginService.launchSecureActivity with the host fragment's
 * activity. A right-to-left slide follows. Any exception stops the remaining steps and is reported
 * under "MyAccount".
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

internal open class MyPageItemR(context: Context, private val fragment: Fragment) : MenuItemR(context) {
    override fun getTitleRes(): Int {
        return try {
            R.string.ids_my_page
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    override fun onItemClick() {
        try {
            // The event is logged first, so it is recorded even if the service lookup or launch
            // below throws.
            logSimpleEvent(
                AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
                    putString("navigation_group", "my activity")
                    putString("navigation_path", "/myaccount/publicprofile")
                }
            )
            // The service is looked up on every click, and a failed Koin lookup throws into the
            // catch. The intent is built from the item's context, while fragment.activity is
            // passed as is and may be null after detach.
            loginService.launchSecureActivity(
                fragment.activity,
                GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                    .provideMyPageIntent(context)
            )
            fragment.activity?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }

    fun getFragment(): Fragment? {
        return try {
            fragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFragment", e, "MyAccount")
            null
        }
    }
}
