/*
 * Defines an account-menu entry for the subscription-and-save feature. The entry shows only when
 * the feature check passes and the stored country code is "US". A click first logs an analytics
 * event, then opens the subscription list screen through the login-gated launcher, and then
 * applies a slide transition.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.isSubscriptionAndSaveEnable
import com.melvovan.mobile.postpay.myaccount.subscribe.view.SubscriptionListActivity

/**
 * Holds the fragment so a click can reach its hosting activity.
 */
class SubscribeAndSaveItem(
        context: Context,
        val fragment: Fragment
) : MenuItem(context) {
    
    override fun isVisible(): Boolean {
        val isEnable = isSubscriptionAndSaveEnable()
        // The preference lookup happens only when the feature check passes. Writing "US" first
        // makes a null country code compare false instead of throwing.
        return if (isEnable) {
            val preferenceManager = PreferenceManager.getInstance()
            val country = preferenceManager.countryCode
            "US" == country
        } else {
            false
        }
    }
    
    override val iconRes: Int get() {
        return R.drawable.vector_drawable_lined_list_sheet
    }
    
    override val titleRes: Int get() {
        return R.string.ids_app_btn_ss_menu
    }
    
    override fun onItemClick() {
        // Tags the event "s_ss_list" inside a bundle that carries the login status.
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                                                     .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage(
                                                             "s_ss_list"))
                                                     .build())
        
        val intent = SubscriptionListActivity.newIntent(context)
        LoginUtil.launchSecureActivity(fragment.activity, intent)
        
        // The safe call skips the animation when the fragment has no activity.
        fragment.activity?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left)
    }
}
