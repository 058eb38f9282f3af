/*
 * Calls the fragment's _$_clearFindViewByIdCache body with the fragment and join point from the
 * closure state, and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure97`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyReviewsFragment.`_$_clearFindViewByIdCache_aroundBody96`(state[0] as MyReviewsFragment, state[1] as JoinPoint)
        return null
    }
}
