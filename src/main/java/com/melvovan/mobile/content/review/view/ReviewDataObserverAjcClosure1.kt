/*
 * Replays ReviewDataObserver.onChanged_aroundBody0 from the observer, data and join point held in
 * its state.
 */
package com.melvovan.mobile.content.review.view

import com.melvovan.mobile.base.legacy.ViewData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDataObserverAjcClosure1(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // Slot 1 may hold null because the ViewData cast is nullable, and the body's result is
        // dropped, so run gives null.
        ReviewDataObserver.onChanged_aroundBody0(b[0] as ReviewDataObserver, b[1] as ViewData<*>?, b[2] as JoinPoint)
        return null
    }
}
