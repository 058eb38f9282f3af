/*
 * Supplies the pages of a fragment pager, one OrderHistoryFragmentKT per order status, and keeps
 * the instances the pager attaches. getItem builds a new fragment for positions 0 to 5 and falls
 * back to the all-orders status for any other position. getCount counts only the statuses whose
 * nameId is non-null. instantiateItem stores the fragment returned by the base class in a field
 * for its position, because FragmentPagerAdapter may hand back an existing fragment instead of
 * calling getItem.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class OrderHistoryFragmentsAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    private var allFragment: OrderHistoryFragmentKT? = null
    private var processingFragment: OrderHistoryFragmentKT? = null
    private var requireAttentionFragment: OrderHistoryFragmentKT? = null
    private var shippedFragment: OrderHistoryFragmentKT? = null
    private var cancelledFragment: OrderHistoryFragmentKT? = null
    private var pendingFragment: OrderHistoryFragmentKT? = null

    /**
     * The position-to-status mapping here must match the one in instantiateItem, or a field would
     * hold a fragment for a different status.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_ALL)
        1 -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_PROCESSING)
        2 -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION)
        3 -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_SHIPPED)
        4 -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_CANCELLED)
        5 -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_PENDING)
        else -> OrderHistoryFragmentKT.newInstance(OrderStatus.ORDER_STATUS_ALL)
    }!!



    /**
     * If more than six statuses have a nameId, positions past 5 reach the else branch and show all
     * orders again.
     */
    override fun getCount() =
        OrderStatus.values().filter {
            it.nameId != null
        }.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The cast holds because getItem only ever creates OrderHistoryFragmentKT instances.
        val fragment = super.instantiateItem(container, position) as Fragment
        // A fragment at a position outside 0 to 5 is returned but not stored in any field.
        when (position) {
            0 -> {
                this.allFragment = fragment as OrderHistoryFragmentKT
            }
            1 -> {
                this.processingFragment = fragment as OrderHistoryFragmentKT
            }
            2 -> {
                this.requireAttentionFragment = fragment as OrderHistoryFragmentKT
            }
            3 -> {
                this.shippedFragment = fragment as OrderHistoryFragmentKT
            }
            4 -> {
                this.cancelledFragment = fragment as OrderHistoryFragmentKT
            }
            5 -> {
                this.pendingFragment = fragment as OrderHistoryFragmentKT
            }
        }

        return fragment
    }
}
