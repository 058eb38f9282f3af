/*
 * Swipe-to-refresh listener for the order review, where each pull reloads the review through the
 * fragment. onRefresh wraps itself and a join point in a two-element state array. It lets the
 * crash-handling aspect run the closure, which calls the companion's static body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class OnViewCreatedRefreshListener(private val fragment: OrderReviewFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // There is no argument here, so the join point sits at state[1] rather than state[2].
        val os = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(OnViewCreatedRefreshListenerAjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart =
            Factory("OrderReviewFragment.kt", OnViewCreatedRefreshListener::class.java).let { factory ->
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onRefresh",
                        "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$onViewCreated\$1", "", "", "",
                        "void"), 302)
            }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun onRefresh_aroundBody0(o: OnViewCreatedRefreshListener, point: JoinPoint) {
            // Each refresh gesture that reaches this body leads to one getOrderReview call.
            o.fragment.getOrderReview()
        }
    }
}
