/*
 * Holds the state array from BestSellingStateObserver. When run, it casts the three slots back to
 * observer, view state and join point, calls onChangedAroundBody0 and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class BestSellingStateObserverAjcClosure1(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<out Any>): Any? {
        val state = state
        BestSellingStateObserver.onChangedAroundBody0(state[0] as BestSellingStateObserver<*>, state[1] as BestSellingViewState, state[2] as JoinPoint)
        return null
    }
}
