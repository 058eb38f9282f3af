/*
 * Menu entry that opens the user's reviews screen. On click it logs a menu-click event tagged
 * "myreviews", and it also logs a login-landing event with "s_myreview" when signed out. It then
 * launches through LoginUtil.launchSecureActivity from the fragment's activity with a slide
 * transition. Its label is R.string.my_reviews.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.product.reviewkt.ReviewRoute.myReviewDestination

class MyReviewsItem(context: Context, val fragment: Fragment) : MenuItem(context) {
    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("myreviews"))
                .build()
        )
        // The target class is myReviewDestination, imported from ReviewRoute, so the screen this
        // entry opens is decided there and not here.
        val intent = Intent(context, myReviewDestination)
        // This branch only adds analytics; whether or not an account is logged in, the same intent
        // is launched next.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("s_myreview"))
                    .build()
            )
        }
        LoginUtil.launchSecureActivity(fragment.activity as Activity?, intent)
        // The safe call skips the transition when the fragment has no activity attached.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override val titleRes: Int get() {
        return R.string.my_reviews
    }
}
