/*
 * Menu entry that opens the my-page screen. On click it logs a menu-click analytics event tagged
 * "mypage", and it also logs a login-landing event when no account is signed in. It then passes
 * the intent to LoginUtil.launchSecureActivity from the host fragment's activity and applies a
 * right-to-left slide transition. The entry's label comes from titleRes.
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
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.landing.MyPageActivity

class MyPageItem(context: Context, val fragment: Fragment) : MenuItem(context) {
    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("mypage"))
                .build()
        )
        val intent = Intent(context, MyPageActivity::class.java)
        // The login-landing event is logged only when signed out, but the launch below runs in
        // both cases, so the signed-in state changes analytics here and not which intent is sent.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("s_mypage"))
                    .build()
            )
        }
        LoginUtil.launchSecureActivity(fragment.activity as Activity?, intent)
        // fragment.activity can be null once the fragment is detached; the safe call then skips
        // the transition, just as the cast above passes null on to launchSecureActivity.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override val titleRes: Int get() {
        return R.string.label_my_page
    }
}
