/*
 * Menu entry for the rewards screen: a click logs analytics, builds an intent for a web view of
 * the rewards summary that is flagged as needing authentication, and hands it to LoginUtil to
 * launch, followed by a slide transition.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebViewRewardsInfoActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil

/**
 * The fragment supplies both the localized title string and the activity used to launch and
 * animate.
 */
class MyRewardsItem(context: Context, val fragment: Fragment) : MenuItem(context) {

    override val titleRes: Int
        get() = R.string.my_rewards

    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("myrewards"))
                .build())
        val intent = Intent(context, WebViewRewardsInfoActivity::class.java).apply {
            putExtra("url", Paths.getRewardsSummaryWebviewUrl())
            putExtra("title", fragment.getString(R.string.rewards))
            putExtra("WEB_VIEW_NEEDS_AUTH", true)
            // Only analytics depends on this check; a logged-out user gets the same intent, plus a
            // login-landing event logged before launch.
            if (!MelvoVanAccountManager.isLoggedIn()) {
                val builder = AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("s_myrewards"))
                        .build()
                AnalyticsUtil.getInstance().logEvent(builder)
            }
        }
        LoginUtil.launchSecureActivity(fragment.activity, intent)
        // When the fragment has no activity, the safe call skips the transition.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
