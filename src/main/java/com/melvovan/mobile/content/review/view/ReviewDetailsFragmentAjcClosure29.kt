/*
 * Replays ReviewDetailsFragment._$_findCachedViewById_aroundBody28 from stored state: the
 * fragment, a boxed Int and a join point.
 */
package com.melvovan.mobile.content.review.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure29(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // Conversions.intValue turns the boxed slot 1 into the Int the body takes, and the body's
        // value is returned.
        return ReviewDetailsFragment.`_$_findCachedViewById_aroundBody28`(b[0] as ReviewDetailsFragment,
                Conversions.intValue(b[1]), b[2] as JoinPoint)
    }
}
