/*
 * Menu entry for sales and offers: it is hidden when isSalesAndOffersBlocked reports the stored
 * country code as blocked, and a click logs a credits-and-savings navigation event before routing
 * the sales-and-offers URL from Paths through the deep-link router with the web handler. No
 * transition animation is applied after routing.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle

import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.isSalesAndOffersBlocked
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

class SalesAndOffersItemR(context: Context, val fragment: Fragment) : MenuItemR(context) {
    /**
     * Reads the country code from preferences on each call, so visibility follows whichever
     * country is currently stored.
     */
    override fun isVisible(): Boolean = !isSalesAndOffersBlocked(PreferenceManager.getInstance().countryCode)

    override fun onItemClick() {
        logSimpleEvent(
            EventType.ACCOUNT_NAVIGATION,
            Bundle().apply {
                putString("navigation_group", "credits & savings")
                putString("navigation_path", "/info/sales-and-offers")
            },
        )
        fragment.activity?.let {
            LinkRouter().route(Paths.getSalesAndOffersUrl().toUri(), it, DefaultHandlers.WEB)
        }
    }

    override fun getTitleRes(): Int = R.string.ids_lbl_sales_offers
}
