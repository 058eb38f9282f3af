/*
 * Hosts the legacy order tracking screen and builds the intent that opens it. onCreate creates an
 * OrderTrackingFragment, hands it the launching intent's extras as its arguments, sets the toolbar
 * title and opens the fragment. getLaunchIntent puts the order and tracking numbers into the
 * extras the fragment later reads. When the revamp config is on, that intent targets
 * OrderTrackingActivityR instead of this class.
 */
package com.melvovan.mobile.myaccount.legacy.ordertracking.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.ordertracking.OrderTrackingActivityR

class OrderTrackingActivity : BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            val fragment = OrderTrackingFragment.newInstance()
            // The fragment gets its inputs from these arguments, such as the "orderNumber" and
            // "trackingNumber" extras set by getLaunchIntent.
            fragment.arguments = intent.extras

            setToolBarTitle(getString(R.string.ids_header_title_ts))
            openFragment(fragment)
        } catch (e: Exception) {
            // The exception is handled and not rethrown, so a failure here leaves the steps after
            // it undone.
            HandleExceptionUtils.handleException("onCreate", e)
        }

    }

    override fun enableNoSearchBarHeader(): Boolean {
        return true
    }

    companion object {

        const val FROM_RECENT = "from_recent"
        const val FROM_HISTORY = "from_history"
        const val FROM_DETAIL = "from_detail"
        const val FROM_DETAIL_OLD = "from_detail_old"

        @JvmStatic
        fun getLaunchIntent(context: Context, orderNumber: String, trackingNumber: String?, from: String): Intent? {
            try {
                val intent: Intent
                // The config is checked each time an intent is built, so the target class follows
                // the current config value.
                if (Configs.enableOrderTrackingRevamp()) {
                    intent = Intent(context, OrderTrackingActivityR::class.java)
                } else {
                    intent = Intent(context, OrderTrackingActivity::class.java)
                }
                intent.putExtra("orderNumber", orderNumber)
                intent.putExtra("trackingNumber", trackingNumber)
                return intent
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getLaunchIntent", e)
                return null
            }

        }
    }
}
