/*
 * Shows the order tracking screen as a toolbar activity titled with R.string.tracking that opens
 * OrderTrackingFragment. The activity's launch extras become the fragment's arguments. Callers
 * build the launch Intent with getLaunchIntent, which stores the order and tracking numbers and
 * logs a debug analytics event tagged with the launch source.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.legacy.ordertracking.view.OrderTrackingFragment

class OrderTrackingActivity : BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = OrderTrackingFragment.newInstance()
        // The fragment receives the same extras that getLaunchIntent wrote. This must happen
        // before openFragment so the arguments are in place when the fragment is shown.
        fragment.arguments = intent.extras
        setToolBarTitle(getString(R.string.tracking))
        openFragment(fragment)
    }

    companion object {

        /**
         * The FROM_* values name launch sources that callers can pass as from, and they end up in
         * the analytics event.
         */
        const val FROM_DEEPLINK = "from_deeplink"
        const val FROM_HISTORY = "from_history"
        const val FROM_RECENT = "from_recent"
        const val FROM_DETAIL = "from_detail"
        const val FROM_DETAIL_OLD = "from_detail_old"

        @JvmStatic
        fun getLaunchIntent(
            context: Context, orderNumber: String, trackingNumber: String?, from: String,
        ) = Intent(context, OrderTrackingActivity::class.java).apply {
            putExtra("orderNumber", orderNumber)
            // trackingNumber may be null, and a null is stored under the key in that case.
            putExtra("trackingNumber", trackingNumber)

            // The event is logged when the Intent is built, not when the activity starts, so an
            // Intent that is never launched still records "Got_launch".
            AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_DEBUG)
                        .withBundle(
                            AnalyticsBundleFactory.getOrderTrackingLaunchEventParams(
                                "Got_launch",
                                orderNumber,
                                trackingNumber,
                                from
                            )
                        )
                        .build()
                )
        }
    }
}
