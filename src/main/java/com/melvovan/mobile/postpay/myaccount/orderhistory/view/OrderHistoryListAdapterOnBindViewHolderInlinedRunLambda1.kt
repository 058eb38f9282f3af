/*
 * Handles a click bound in onBindViewHolder by opening order details for runItem's on value, with
 * the body routed through CrashHandleAspect. Each click builds a join point from the shared static
 * part, packs this, the view and the point into a closure, and hands the linked join point to
 * interceptTryAndCatch. The closure then calls onDebouncedClick_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `OrderHistoryListAdapter$onBindViewHolder$$inlined$run$lambda$1` internal constructor(private val runItem: OrderHistoryListItem,
                                                                        private val adapter: OrderHistoryListAdapter,
                                                                        private val holder: OrderHistoryViewHolder,
                                                                        private val orderItem: OrderHistoryListItem) : DebouncedOnClickListener() {

    // The click body runs through CrashHandleAspect instead of being called directly.
    override fun onDebouncedClick(v: View) {
        // The join point pairs the shared static part with this listener as both this and target,
        // and with the clicked view as its single argument.
        val point = Factory.makeJP(staticPart, this, this, v)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any>(this, v, point)
        aspect.interceptTryAndCatch(`OrderHistoryListAdapter$onBindViewHolder$$inlined$run$lambda$1$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        /**
         * Built once when the companion loads and reused by every click, since only the per-click
         * instance data changes.
         */
        init {
            val factory = Factory("OrderHistoryListAdapter.kt",
                    `OrderHistoryListAdapter$onBindViewHolder$$inlined$run$lambda$1`::class.java)
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDebouncedClick",
                            "com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderHistoryListAdapter\$onBindViewHolder\$\$inlined\$run\$lambda\$1",
                            "android.view.View", "v", "", "void"), 0)
        }

        @JvmStatic
        fun onDebouncedClick_aroundBody0(listener: `OrderHistoryListAdapter$onBindViewHolder$$inlined$run$lambda$1`, v: View, point: JoinPoint) {
            // The order to open comes from runItem's on value.
            listener.adapter.navigateToOrderDetails(listener.runItem.on)
        }
    }
}
