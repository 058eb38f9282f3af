/*
 * AspectJ closure whose run returns getPhotoPicker_aroundBody48 for the fragment and JoinPoint
 * saved in the closure's state array.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getPhotoPicker_aroundBody48(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
