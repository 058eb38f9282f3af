/*
 * Replays ReviewDetailsFragment.access$getViewModel$p_aroundBody26 from state holding the fragment
 * and a join point.
 */
package com.melvovan.mobile.content.review.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure27(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // Hands the body's value back as run's result, without any cast.
        return ReviewDetailsFragment.`access$getViewModel$p_aroundBody26`(b[0] as ReviewDetailsFragment, b[1] as JoinPoint)
    }
}
