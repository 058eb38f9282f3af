/*
 * Hosts the order tracking screen. getLaunchIntent packs an order number and an optional tracking
 * number into an Intent for this activity. onCreate copies those two extras into the arguments of
 * a new OrderTrackingFragmentR and opens it under a toolbar titled from a string resource.
 * Exceptions in either step go to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.myaccount.ordertracking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.myaccount.R

class OrderTrackingActivityR : BaseToolBarActivity() {

    companion object {
        const val FROM_HISTORY = "from_history"
        const val FROM_DETAIL = "from_detail"

        @JvmStatic
        fun getLaunchIntent(context: Context, orderNumber: String, trackingNumber: String?, from: String): Intent? {
            // Yields null when building the Intent throws, so callers must cope with getting no
            // Intent back.
            return try {
                val intent = Intent(context, OrderTrackingActivityR::class.java)
                intent.putExtra("orderNumber", orderNumber)
                intent.putExtra("trackingNumber", trackingNumber)
                intent
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getLaunchIntent" , e, "MyAccount")
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setToolBarTitle(getString(R.string.ids_header_title_ts))
            val fragment = OrderTrackingFragmentR()
            val extras = intent
            val bundle = Bundle()
            // These keys must match the ones written by getLaunchIntent; an absent extra becomes a
            // null argument string.
            bundle.putString("orderNumber", extras.getStringExtra("orderNumber"))
            bundle.putString("trackingNumber", extras.getStringExtra("trackingNumber"))
            fragment.arguments = bundle
            openFragment(fragment, "OrderTrackingFragmentR")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    override fun enableNoSearchBarHeader(): Boolean {
        return true
    }
}
