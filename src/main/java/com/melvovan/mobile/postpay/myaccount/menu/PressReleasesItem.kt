/*
 * Menu entry that shows press releases in a webview hosted by the fragment's activity, after
 * logging a menu-click analytics event tagged "press".
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class PressReleasesItem constructor(context: Context, val fragment: Fragment) : MenuItem(context) {

    override val titleRes: Int get() {
        return R.string.label_press_releases
    }

    /**
     * The event is logged first; if the fragment's activity is null or not a BaseActivity, the as?
     * cast yields null and no webview opens.
     */
    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK).withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("press")).build())
        (fragment.activity as? BaseActivity)?.launchWebview(fragment.getString(R.string.information), Paths.getPressReleaseWebviewUrl())
    }
}
