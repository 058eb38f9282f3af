/*
 * Menu row that, when tapped, records an account-navigation analytics event for the disclaimer
 * page and then opens that page in a web view hosted by the fragment's activity, titled with the
 * information label.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

internal open class DisclaimerItemR(context: Context, val fragment: Fragment): MenuItemR(context) {

    override fun onItemClick() {
        try {
            // The event is logged first; the web view after it opens only when the fragment's
            // activity implements BaseActivityInterface, otherwise the tap does nothing beyond
            // this event.
            logSimpleEvent(AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
                putString("navigation_group", "about")
                putString("navigation_path", "/info/disclaimer")
            })

            (fragment.activity as? BaseActivityInterface)?.launchWebview(
                fragment.getString(R.string.ids_lbl_information),
                Paths.getDisclaimerWebviewUrl()
            )
        } catch(e: Exception){ HandleExceptionUtils.handleException("onItemClick", e, "MyAccount") }
    }

    @StringRes
    override fun getTitleRes(): Int {
       try {
           return R.string.ids_gen_disclaimer
       } catch(e: Exception){ HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount") }
        // Reached only if the try block throws; 0 tells MenuItemR.initTitleView to leave the title
        // unset.
        return 0
    }
}
