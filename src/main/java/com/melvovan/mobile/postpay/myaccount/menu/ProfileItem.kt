/*
 * My Account menu entry for the user profile. Tapping it logs a menu-click event tagged "profile"
 * and then hands the profile screen intent to LoginUtil.launchSecureActivity with a slide
 * transition. When the user is logged out, a login-landing-show event tagged "s_profile" is also
 * logged before that hand-off.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationActivity

class ProfileItem(
    context: Context,
    val fragment: Fragment
): MenuItem(context) {
    override val titleRes: Int
        get() = R.string.profile

    override fun onItemClick() {
        val analyticsEvent = AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
            .withBundle(
                AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("profile")
            )
            .build()

        AnalyticsUtil.getInstance().logEvent(analyticsEvent)
        val intent = Intent(context, MyInfoNavigationActivity::class.java)

        // The extra event is only logged for logged-out users, and always before the launch call.
        // The launch itself runs in both cases.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            val loginLandingShowEvent = AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("s_profile"))
                .build()

            AnalyticsUtil.getInstance().logEvent(loginLandingShowEvent)
        }

        LoginUtil.launchSecureActivity(fragment.activity, intent)
        // overridePendingTransition applies to the latest activity start, so it must follow the
        // launch call. With no attached activity the ?. skips it.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
