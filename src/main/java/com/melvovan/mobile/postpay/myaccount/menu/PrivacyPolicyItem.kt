/*
 * My Account menu entry for the privacy policy. Tapping it logs a menu-click analytics event
 * tagged "privacy", then opens the privacy web page in the hosting activity's webview under the
 * "information" title string.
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

class PrivacyPolicyItem(
    context: Context,
    val fragment: Fragment
): MenuItem(context) {
    override val titleRes: Int
        get() = R.string.privacy_policy

    override fun onItemClick() {
        val analyticsEvent = AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
            .withBundle(
                AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("privacy")
            )
            .build()
        AnalyticsUtil.getInstance().logEvent(analyticsEvent)
        // The safe cast gives null when the fragment is detached or its activity is not a
        // BaseActivity. The webview is then silently skipped, even though the click event was
        // already logged.
        val activity = fragment.activity as? BaseActivity
        activity?.launchWebview(
            fragment.getString(R.string.information),
            Paths.getPrivacyWebviewUrl()
        )
    }
}
