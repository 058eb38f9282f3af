/*
 * Adds a disclaimer entry to the my-account menu that has only a title resource. When tapped it
 * logs an analytics click tagged "disclaimer", then asks the hosting BaseActivity to open the
 * disclaimer URL in a web view.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class DisclaimerItem(context: Context, val fragment: Fragment) : MenuItem(context) {
    @get:StringRes
    override val titleRes: Int get() = R.string.disclaimer

    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(
                    AnalyticsEvent.EventType.E_MYACC_MENU_CLICK
                )
                .withBundle(
                    AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage(
                        "disclaimer"
                    )
                )
                .build()
        )
        val activity = fragment.activity
        // The is-check fails for a null activity too, so a detached fragment only logs the event.
        if (activity is BaseActivity) {
            // The page title is the "information" string, not the "disclaimer" string used for the
            // menu label.
            activity.launchWebview(
                fragment.getString(R.string.information),
                Paths.getDisclaimerWebviewUrl()
            )
        }
    }
}
