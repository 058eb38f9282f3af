/*
 * run hands the fragment in state[0], a nullable SwipeRefreshLayout in state[1] and the JoinPoint
 * in state[2] to access$setSwipeRefreshLayout$p_aroundBody340. A null layout passes the cast, and
 * run returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure341`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`access$setSwipeRefreshLayout$p_aroundBody340`(state[0] as OrderReviewFragment, state[1] as SwipeRefreshLayout?, state[2] as JoinPoint)
        return null
    }
}
