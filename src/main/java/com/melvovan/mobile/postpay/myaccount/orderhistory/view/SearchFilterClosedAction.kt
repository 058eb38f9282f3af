/*
 * Restores the normal order-history screen when search or filter closes. It clears the active
 * flag, empties the result container, and shows the status pills, the pager and, when flagged, the
 * attention alert, then hides the container.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melvovan.R

class SearchFilterClosedAction(private val activity: OrderHistoryActivityKT): () -> Unit {
    override fun invoke() {
        // Cleared first because the alert check below reads this flag.
        activity.searchAndFilterActive = false
        activity.findViewById<FrameLayout>(R.id.fl_search_filter_result_container)
                .removeAllViews()
        if(activity.findViewById<FrameLayout>(R.id.fl_search_filter_result_container).childCount == 0){
            activity.findViewById<RecyclerView>(R.id.order_status_pills_recycle_view).visibility = View.VISIBLE
            // The alert banner reappears only when the activity flags orders needing attention.
            if(activity.showRequireAttention && !activity.searchAndFilterActive) {
                activity.findViewById<ConstraintLayout>(R.id.cl_order_history_alert).visibility = View.VISIBLE
            }
        }
        activity.findViewById<ViewPager>(R.id.viewpager).visibility = View.VISIBLE
        // Hidden last, so the pager is left as the visible content.
        activity.findViewById<FrameLayout>(R.id.fl_search_filter_result_container).visibility = View.GONE

    }
}
