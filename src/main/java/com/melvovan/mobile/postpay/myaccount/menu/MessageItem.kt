/*
 * A menu entry that opens the message list screen when tapped. It logs analytics first, adding a
 * login-landing event when the user is signed out, and shows a message-count view in its extra
 * slot.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.postpay.messagecenter.list.MessagesListActivity

class MessageItem(context: Context, val fragment: Fragment) : MenuItem(context) {
    override fun onItemClick() {
        val intent = Intent(context, MessagesListActivity::class.java)
        // Only signed-out users get the login-landing event; the menu-click event below is logged
        // either way, with login status carried in its bundle.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(
              AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW).withBundle(
              AnalyticsBundleFactory.getRedirectToLoginPage(
                "s_msgcenter")).build());
        }
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(
          AnalyticsEvent.EventType.E_MYACC_MENU_CLICK).withBundle(
          AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("msgcenter")).build())
        LoginUtil.launchSecureActivity(fragment.activity, intent)
        // The slide transition is set after the launch call and is skipped when the fragment has
        // no activity.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override val iconRes get() = R.drawable.ic_menu_message

    override val titleRes get() = R.string.message

    override fun initExtraViews() {
        super.initExtraViews()
        // Runs after the base setup, then inflates the message-count layout into this item's
        // fl_extra_view frame.
        View.inflate(context, R.layout.view_message_count, findViewById<FrameLayout>(R.id.fl_extra_view))
    }
}
