/*
 * Lets an around advice resume getStarsWrapEdit: run rebuilds the fragment and join point from
 * state and calls getStarsWrapEdit_aroundBody8.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var fragment: WriteReviewFragment = state[0] as WriteReviewFragment
        var joinPoint: JoinPoint = state[1] as JoinPoint
        // The body's result is returned directly, so the advice that calls run gets the real value
        // instead of null.
        return WriteReviewFragment.getStarsWrapEdit_aroundBody8(fragment, joinPoint)
    }
}
