/*
 * Adds the account-menu entry that opens the user's reviews. A click logs an account-navigation
 * event and builds the intent with productService.newMyReviewsActivityIntent from the item's
 * context. It then hands the intent and the fragment's activity to
 * loginService.launchSecureActivity and plays a slide transition. Neither productService nor
 * loginService is declared in this class. Any exception is reported under "MyAccount".
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

internal open class MyReviewsItemR(context: Context, private val fragment: Fragment) :
    MenuItemR(context) {
    override fun getTitleRes(): Int {
        return try {
            R.string.ids_lbl_my_reviews
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    override fun onItemClick() {
        try {
            logSimpleEvent(
                AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
                    putString("navigation_group", "my activity")
                    putString("navigation_path", "/ugc/myaccount/review")
                }
            )
            // fragment.activity may be null after detach. The transition below uses a safe call
            // and is skipped in that case.
            loginService.launchSecureActivity(
                fragment.activity,
                productService.newMyReviewsActivityIntent(context)
            )
            fragment.activity?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }

    /**
     * 获取Fragment
     *
     * @return [Fragment]
     */
    fun getFragment(): Fragment? {
        // The stored fragment is non-null, so null comes back only from the catch branch.
        return try {
            fragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFragment", e, "MyAccount")
            null
        }
    }
}
