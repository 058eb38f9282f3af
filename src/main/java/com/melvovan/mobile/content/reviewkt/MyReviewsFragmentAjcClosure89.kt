/*
 * Stores a nullable ProductReviewListAdapter into the fragment through the setM_adapter access
 * body, taking the fragment, adapter and join point from state indices 0, 1 and 2.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.commons.views.customview.legacy.ProductReviewListAdapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure89`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyReviewsFragment.`access$setM_adapter$p_aroundBody88`(
            state[0] as MyReviewsFragment,
            state[1] as ProductReviewListAdapter?,
            state[2] as JoinPoint
        )
        return null
    }
}
