/*
 * Replays ReviewDetailsFragment._$_clearFindViewByIdCache_aroundBody30 from state holding the
 * fragment and a join point.
 */
package com.melvovan.mobile.content.review.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure31(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // The body yields nothing, so run returns null after the call.
        ReviewDetailsFragment.`_$_clearFindViewByIdCache_aroundBody30`(b[0] as ReviewDetailsFragment, b[1] as JoinPoint)
        return null
    }
}
