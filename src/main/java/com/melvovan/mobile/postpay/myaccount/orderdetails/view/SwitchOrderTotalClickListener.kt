/*
 * Toggles the order detail fragment's ordered-items section between its expanded and collapsed
 * layouts when invoked as a plain function. Each call logs an analytics event, flips the
 * fragment's isCollapsedInOrderedItemsSection flag, and then shows or hides three views to match
 * the new value.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal class SwitchOrderTotalClickListener(private val fragment: OrderDetailFragmentKT) : () -> Unit {

    override fun invoke() {
        AnalyticsUtil.getInstance()
            .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_VIEWDETAIL_VALUE).build())
        // The flag is flipped before the check, so the branch follows the new state. If it was
        // true, it becomes false and the expanded and summary views appear. Because requireView is
        // used, calling this when the fragment has no view throws.
        fragment.isCollapsedInOrderedItemsSection = !fragment.isCollapsedInOrderedItemsSection
        if (!fragment.isCollapsedInOrderedItemsSection) {
            fragment.requireView().findViewById<LinearLayout>(R.id.order_third_section_expanded).visibility = View.VISIBLE
            fragment.requireView().findViewById<ConstraintLayout>(R.id.order_third_section_summary).visibility = View.VISIBLE
            fragment.requireView().findViewById<ConstraintLayout>(R.id.order_third_section_collapsed).visibility = View.GONE
        } else {
            fragment.requireView().findViewById<LinearLayout>(R.id.order_third_section_expanded).visibility = View.GONE
            fragment.requireView().findViewById<ConstraintLayout>(R.id.order_third_section_summary).visibility = View.GONE
            fragment.requireView().findViewById<ConstraintLayout>(R.id.order_third_section_collapsed).visibility = View.VISIBLE
        }
    }
}
