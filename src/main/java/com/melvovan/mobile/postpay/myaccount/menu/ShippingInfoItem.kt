/*
 * A my-account menu entry titled with the shipping information string; each tap logs a menu-click
 * analytics event tagged "shippinginfo" with login status, then opens the shipping page in a
 * webview.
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

class ShippingInfoItem(context: Context, val fragment: Fragment) : MenuItem(context) {
    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                        .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("shippinginfo"))
                        .build()
        )
        (fragment.activity as? BaseActivity)?.launchWebview(
                fragment.getString(R.string.information),
                Paths.getShippingWebviewUrl()
        )
    }


    /**
     * The getter looks up this resource ID each time the title is read.
     */
    override val titleRes: Int get() = R.string.shipping_information
}
