/*
 * Handles a click bound in setProducts by opening order details for orderItem's on value, with the
 * body routed through CrashHandleAspect. Each click makes a join point from the shared static
 * part, with this as both this and target and the view as its argument. It packs them into a
 * closure and passes the linked join point to interceptTryAndCatch. The closure then calls
 * onDebouncedClick_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$1` internal constructor(private val notNullProductList: List<ProductJsonModel>,
                                                          private val adapter: OrderHistoryListAdapter,
                                                          private val viewHolder: OrderHistoryViewHolder,
                                                          private val orderItem: OrderHistoryListItem) : DebouncedOnClickListener() {
    // The click body runs through CrashHandleAspect instead of being called directly.
    override fun onDebouncedClick(v: View) {
        val point = Factory.makeJP(staticPart, this, this, v)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure reads this, view and point back by index in this order, so the two must
        // change together.
        val args = arrayOf<Any>(this, v, point)
        aspect.interceptTryAndCatch(`OrderHistoryListAdapter$setProducts$$inlined$let$lambda$1$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        /**
         * Built once per class load, and every click reuses this static part.
         */
        init {
            val factory = Factory("OrderHistoryListAdapter.kt",
                    `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$1`::class.java)
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDebouncedClick",
                            "com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderHistoryListAdapter\$setProducts\$\$inlined\$let\$lambda\$1",
                            "android.view.View", "v", "", "void"), 0)
        }

        @JvmStatic
        fun onDebouncedClick_aroundBody0(listener: `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$1`, v: View, point: JoinPoint) {
            // Navigation is keyed by orderItem's on value.
            listener.adapter.navigateToOrderDetails(listener.orderItem.on)
        }
    }
}
