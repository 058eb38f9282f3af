/*
 * Adds the account-menu entry for rewards. Unlike its siblings, it starts the screen directly
 * rather than through loginService. A click logs a navigation event in the "credits & savings"
 * group. Then, only when the item's context is an Activity, it fetches MyAccountService from
 * Koin's root scope and starts the intent returned by provideMyRewardsIntentWithoutLogin. The
 * inner runCatching handles launch failures itself, so the outer catch sees only failures from the
 * logging step.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

internal open class MyRewardsItemR(context: Context, private val fragment: Fragment) :
    MenuItemR(context) {
    override fun getTitleRes(): Int {
        return try {
            R.string.ids_app_btn_rewards
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    override fun onItemClick() {
        try {
            logSimpleEvent(
                AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
                    putString("navigation_group", "credits & savings")
                    putString("navigation_path", "/rewards/overview")
                }
            )

            (context as? Activity)?.also { act ->
                runCatching {
                    // If the context is not an Activity, nothing opens, and a null intent from the
                    // service also starts nothing. runCatching also catches Errors; because they
                    // are not Exceptions, onFailure drops them without reporting.
                    GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                        .provideMyRewardsIntentWithoutLogin(act)?.let {
                            // No transition override is applied after this start.
                            act.startActivity(it)
                        }
                }.onFailure { t ->
                    (t as? Exception)?.let { e ->
                        HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
                    }
                }
            }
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
