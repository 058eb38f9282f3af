/*
 * Opens the order detail screen for one past order when its history row is clicked.
 */
package com.melvovan.mobile.content.pdp.view

import android.content.Intent
import android.view.View
import com.melvovan.mobile.content.pdp.model.CustomerOrderHistory
import com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailActivityKT

internal class OrderHistoryClickListener(
    private val fragment: ProductDetailFragmentV3RKt,
    private val orderHistory: CustomerOrderHistory
) : View.OnClickListener{
    override fun onClick(view: View?) {
        // The intent is tagged "FROM_PDP" and carries the order number under the "orderNumber"
        // extra; the fragment, not the activity, starts it.
        val intent: Intent =
            OrderDetailActivityKT.newIntent(fragment.context, "FROM_PDP")
        intent.putExtra("orderNumber", orderHistory.orderNumber)
        fragment.startActivity(intent)
    }
}
