/*
 * Replays ReviewDetailsFragment.getViewModel_aroundBody0 from state holding the fragment, then the
 * join point.
 */
package com.melvovan.mobile.content.review.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure1(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // Returns the body's value unchanged, unlike the closures for bodies that yield nothing.
        return ReviewDetailsFragment.getViewModel_aroundBody0(b[0] as ReviewDetailsFragment, b[1] as JoinPoint)
    }
}
