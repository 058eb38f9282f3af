/*
 * Replays ReviewDetailsFragment.Companion.newInstance_aroundBody0 from state holding the companion
 * object and a join point.
 */
package com.melvovan.mobile.content.review.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentCompanionAjcClosure1(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // Slot 0 is the Companion, not a fragment instance, and the body's value is returned.
        return ReviewDetailsFragment.Companion.newInstance_aroundBody0(b[0] as ReviewDetailsFragment.Companion, b[1] as JoinPoint)
    }
}
