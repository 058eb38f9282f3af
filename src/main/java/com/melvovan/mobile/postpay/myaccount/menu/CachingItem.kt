/*
 * A My Account menu entry: each click logs a menu-click analytics event tagged "caching", then
 * opens CacheSettings2Activity with a horizontal slide unless that activity is already on screen.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.legacy.myaccount.CacheSettings2Activity

class CachingItem(context: Context, val fragment: Fragment) : MenuItem(context) {

    override fun onItemClick() {
        // The event is logged before the duplicate check, so a click is counted even when no
        // screen opens.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("caching")).build()
        )
        // The match is by simple class name, and the fragment must be attached to a BaseActivity
        // at click time for this cast.
        val isCacheSettingsActivity = (fragment.activity as BaseActivity).isSpecificClass(CacheSettings2Activity::class.java.simpleName)
        // Opening is skipped when the current activity already matches CacheSettings2Activity, so
        // the click doesn't stack a duplicate screen.
        if (!isCacheSettingsActivity) {
            val intent = Intent(context, CacheSettings2Activity::class.java)
            fragment.startActivity(intent)
            // This is called right after startActivity, so the new screen slides in from the right
            // as the current one slides out left.
            fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun hideDivider(): Boolean = true

    override val titleRes: Int get() = R.string.caching
}
