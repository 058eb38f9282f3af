/*
 * Defines the no-argument action from setPendingButton that opens order details for orderItem's on
 * value, with its body routed through CrashHandleAspect. invoke makes a join point with no
 * arguments from the shared static part, packs this and the point into a closure, and gives the
 * linked join point to interceptTryAndCatch. The closure then reaches invoke_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `OrderHistoryListAdapter$setPendingButton$button$1`(private val adapter: OrderHistoryListAdapter, private val orderItem: OrderHistoryListItem) : Lambda<Unit>(0), Function0<Unit> {
    // The action body runs through CrashHandleAspect instead of being called directly.
    override fun invoke() {
        val point = Factory.makeJP(staticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any>(this, point)
        aspect.interceptTryAndCatch(`OrderHistoryListAdapter$setPendingButton$button$1$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        /**
         * The static part is built once when the companion loads and is shared by every invoke.
         */
        init {
            val factory = Factory("OrderHistoryListAdapter.kt",
                    `OrderHistoryListAdapter$setPendingButton$button$1`::class.java)
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderHistoryListAdapter\$setPendingButton\$button\$1",
                            "", "", "", "void"), 436)
        }

        @JvmStatic
        fun invoke_aroundBody0(action: `OrderHistoryListAdapter$setPendingButton$button$1`, point: JoinPoint) {
            action.adapter.navigateToOrderDetails(action.orderItem.on)
        }
    }
}
