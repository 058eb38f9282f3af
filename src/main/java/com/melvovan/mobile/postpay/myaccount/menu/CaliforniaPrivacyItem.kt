/*
 * Adds a My Account menu entry that is shown only for US users; when clicked, it logs a menu-click
 * analytics event tagged "CCPA" and then opens the privacy web page at its California notice
 * anchor.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class CaliforniaPrivacyItem(
    context: Context,
    val fragment: Fragment,
) : com.melvovan.mobile.postpay.myaccount.menu.MenuItem(context) {
    override fun onItemClick() {
        // The event is logged first, so a click is recorded even when the host activity is not a
        // BaseActivity; in that case the as? cast gives null and no page opens.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK).withBundle(
                AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("CCPA"),
            ).build(),
        )

        (fragment.activity as? BaseActivity)?.launchWebview(
            fragment.getString(R.string.information),
            Paths.getPrivacyWebviewUrl() + "#cali-notice",
        )
    }

    override val titleRes: Int get() = R.string.cali_privacy

    override fun isVisible(): Boolean {
        // Case is ignored, so a stored "us" also shows the item.
        return PreferenceManager.getInstance().countryCode.equalsIgnoreCase("US")
    }
}
