/*
 * Menu entry that logs an information-group navigation event and then asks the hosting activity,
 * when it implements BaseActivityInterface, to open the shipping web view under the general
 * information title. If the fragment has no activity or the activity is another type, the safe
 * cast yields null and only the event is logged.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

class ShippingInfoItemR(context: Context, val fragment: Fragment) : MenuItemR(context) {
    override fun onItemClick() {
        logSimpleEvent(
            EventType.ACCOUNT_NAVIGATION,
            Bundle().apply {
                putString("navigation_group", "information")
                putString("navigation_path", "/shipping")
            },
        )
        (fragment.activity as? BaseActivityInterface)?.launchWebview(
            fragment.getString(R.string.ids_lbl_information),
            Paths.getShippingWebviewUrl(),
        )
    }

    override fun getTitleRes(): Int = R.string.ids_gen_shipping_information
}
