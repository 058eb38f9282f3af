/*
 * Proceeds into the product-violations view-model getter body and returns its result; state slot 0
 * is the fragment and slot 1 the join point.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure29`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return MyReviewsFragment.getProductViolationsViewModel_aroundBody28(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
    }
}
