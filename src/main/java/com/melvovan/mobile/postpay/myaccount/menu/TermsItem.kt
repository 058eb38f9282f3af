/*
 * Handles a tap on the terms and conditions menu entry by logging a menu-click analytics event,
 * then asking the host activity to open the terms of use URL in a web view titled with the
 * information string.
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

class TermsItem(context: Context, val fragment: Fragment) : MenuItem(context) {
    override val titleRes: Int get() = R.string.terms_and_conditions

    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("terms_and_conditions"))
                .build()
        )
        // If the host is not a BaseActivity or the fragment has no activity, the safe cast gives
        // null and nothing opens, although the click was already logged.
        val baseActivity = fragment.activity as? BaseActivity?
        baseActivity?.launchWebview(
            fragment.getString(R.string.information),
            Paths.getTermsOfUseWebviewUrl()
        )
    }
}
