/*
 * Responds to each Boolean update by stopping the swipe refresh indicator and requesting the order
 * review again. onChanged routes the call through CrashHandleAspect.interceptTryAndCatch with a
 * closure whose run calls onChanged_aroundBody0.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.lifecycle.Observer

import com.melvovan.aop.CrashHandleAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `OrderReviewFragment$deleteProductListResponseObserver$1`(private val fragment: OrderReviewFragment):Observer<Boolean>{
    override fun onChanged(it: Boolean?) {
        // 交由 CrashHandleAspect 执行，捕获回调中的异常
        val point = Factory.makeJP(onChangedStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure's run expects the observer, the value and the join point in exactly this
        // slot order.
        val args = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(`OrderReviewFragment$deleteProductListResponseObserver$1$AjcClosure1`(args)
            .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Built once and shared by all calls; makeJP combines it with each call's target and
         * argument.
         */
        private val onChangedStaticPart: JoinPoint.StaticPart =
            Factory("OrderReviewFragment.kt", `OrderReviewFragment$deleteProductListResponseObserver$1`::class.java).let { factory ->
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onChanged",
                        "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$deleteProductListResponseObserver\$1",
                        "java.lang.Boolean", "it", "", "void"), 775)
            }

        @JvmStatic
        fun onChanged_aroundBody0(observer: `OrderReviewFragment$deleteProductListResponseObserver$1`, it: Boolean?,
                point: JoinPoint) {
            val fragment = observer.fragment
            // The Boolean is never read: true, false and null all cause the same refresh, and only
            // a detached fragment skips it.
            if (fragment.isAdded) {
                fragment.swipeRefreshLayout.isRefreshing = false
                fragment.getOrderReview()
            }
        }
    }
}
