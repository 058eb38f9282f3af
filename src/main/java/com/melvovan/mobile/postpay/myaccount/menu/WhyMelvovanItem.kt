/*
 * Supplies a My Account menu entry by overriding MenuItem's title, click and visibility hooks; a
 * click sends one analytics event and then asks the fragment's host activity to show a web page.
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
import com.melvovan.mobile.commons.utils.legacy.isTurnOnWhyMelvovan

/**
 * Menu entry that logs a My Account click and opens a web page in the hosting activity; shown only
 * while isTurnOnWhyMelvovan() returns true.
 */
class WhyMelvovanItem(context: Context, val fragment: Fragment) : MenuItem(context) {
    override val titleRes get() = R.string.ids_lbl_top_reasons

    override fun onItemClick() {
        // The event is logged before the activity check below, so it is recorded even when the
        // fragment has no activity or its activity is not a BaseActivity and no page opens.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(
                    AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("why_melvoVan")
                )
                .build()
        )
        (fragment.activity as? BaseActivity)?.launchWebview(
            fragment.getString(R.string.information),
            Paths.getWhyMelvoVanWebviewUrl()
        )
    }

    /**
     * Evaluated on every call rather than stored, so visibility follows the flag's current value.
     */
    override fun isVisible() = isTurnOnWhyMelvovan()
}
