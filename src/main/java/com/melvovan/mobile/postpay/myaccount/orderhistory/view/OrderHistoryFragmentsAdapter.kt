/*
 * Feeds the order-history pager one list fragment per order status. Positions 0 to 5 are all,
 * processing, require attention, shipped, cancelled and pending. The pager calls instantiateItem,
 * which asks getItem for a new fragment only when none exists yet, then records the returned
 * fragment for its position.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OrderHistoryFragmentsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private var allFragment: OrderHistoryFragmentKT? = null
    private var processingFragment: OrderHistoryFragmentKT? = null
    private var requireAttentionFragment: OrderHistoryFragmentKT? = null
    private var shippedFragment: OrderHistoryFragmentKT? = null
    private var cancelledFragment: OrderHistoryFragmentKT? = null
    private var pendingFragment: OrderHistoryFragmentKT? = null

    /**
     * The cast assumes every page is an OrderHistoryFragmentKT; a position outside 0 to 5 is
     * returned without being stored.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        val tag = fragment.tag
        when (position) {
            0 -> allFragment = fragment as OrderHistoryFragmentKT
            1 -> processingFragment = fragment as OrderHistoryFragmentKT
            2 -> requireAttentionFragment = fragment as OrderHistoryFragmentKT
            3 -> shippedFragment = fragment as OrderHistoryFragmentKT
            4 -> cancelledFragment = fragment as OrderHistoryFragmentKT
            5 -> pendingFragment = fragment as OrderHistoryFragmentKT
        }
        return fragment
    }

    /**
     * Position 0 and any position outside 1 to 5 fall to the all-orders status.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            1 -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_PROCESSING)
            2 -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION)
            3 -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_SHIPPED)
            4 -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_CANCELLED)
            5 -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_PENDING)
            else -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_ALL)
        }
    }

    override fun getCount(): Int {
        // The count comes from OrderStatus, not from the mapping above: with six values having a
        // nameId, the pager shows positions 0 to 5.
        return OrderStatus.values().filter { it.nameId != null }.size
    }
}
