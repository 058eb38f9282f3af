/*
 * Menu entry that opens the change-password screen. On click it logs a menu-click analytics event,
 * also logs a login-landing event when nobody is logged in, launches the screen through
 * LoginUtil.launchSecureActivity from the fragment's activity, then applies a right-to-left slide
 * transition.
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
import com.melvovan.mobile.myaccount.passwd.ChangePwdActivity

class PasswordItem constructor(context: Context, val fragment: Fragment) : MenuItem(context) {

    override val titleRes: Int get() {
        return R.string.change_password
    }

    override val iconRes: Int get() {
        return R.drawable.ic_menu_password
    }

    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK).withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("changepwd")).build())
        val activity = Intent(context, ChangePwdActivity::class.java)
        // The login check runs before the launch, so the login-landing event is always recorded
        // ahead of whatever the launch itself does.
        if (!MelvoVanAccountManager.isLoggedIn()) AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW).withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("s_changepwd")).build())
        LoginUtil.launchSecureActivity(fragment.activity, activity)
        // Because of the ?. call, the transition is skipped when the fragment has no activity.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
