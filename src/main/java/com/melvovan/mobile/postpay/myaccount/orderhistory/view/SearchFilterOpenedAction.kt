/*
 * Marks search or filter as active on the activity and hides the attention alert and status pills,
 * so they stay out of view while results show.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R

class SearchFilterOpenedAction(private val activity: OrderHistoryActivityKT) : () -> Unit {
    override fun invoke() {
        // The close action reads and resets this flag.
        activity.searchAndFilterActive = true

        activity.findViewById<ConstraintLayout>(R.id.cl_order_history_alert).visibility = View.GONE
        activity.findViewById<RecyclerView>(R.id.order_status_pills_recycle_view).visibility = View.GONE
    }
}
