/*
 * Calls WriteReviewFragment.isNewReview_aroundBody116 with the fragment from state slot 0, a
 * nullable ItemsItem from slot 1 and the join point from slot 2. It boxes the Boolean result with
 * Conversions.booleanObject before returning it.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

internal class WriteReviewFragmentAjcClosure117 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        return Conversions.booleanObject(WriteReviewFragment.isNewReview_aroundBody116(state[0] as WriteReviewFragment, state[1] as ItemsItem?, state[2] as JoinPoint))
    }
}
