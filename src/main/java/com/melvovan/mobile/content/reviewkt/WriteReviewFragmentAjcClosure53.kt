/*
 * Proceed target for getUploadedImagesRecyclerView_aroundBody52, which receives the fragment and
 * JoinPoint from state. Its return value passes straight back to the advice.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getUploadedImagesRecyclerView_aroundBody52(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
