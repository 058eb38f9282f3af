/*
 * Handles a tap on the super rewards menu entry. It logs a menu-click analytics event, and logs a
 * login-landing event as well when no user is logged in. It then opens the super rewards URL in
 * WebView2Activity through LoginUtil.launchSecureActivity. The fragment supplies the title string
 * and the host activity.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil

class SuperRewardsItem(context: Context, val fragment: Fragment) : MenuItem(context) {
    override val titleRes: Int get() = R.string.label_super_rewards
    override fun hideDivider(): Boolean = true

    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("superrewards"))
                .build()
        )
        val url = Paths.getSuperRewardsWebviewUrl()
        // The login check only adds the extra analytics event; the web view intent below is built
        // and launched whether or not the user is logged in.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("s_superrewards"))
                    .build()
            )
        }
        val webViewIntent = Intent(context, WebView2Activity::class.java)
        webViewIntent.putExtra("url", url)
        webViewIntent.putExtra(
            "title",
            fragment.getString(R.string.information)
        )
        webViewIntent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
        LoginUtil.launchSecureActivity(fragment.activity, webViewIntent)
        // When the fragment is detached its activity is null and the slide animation is skipped;
        // the call comes after the launch because it sets the next pending transition.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

}
