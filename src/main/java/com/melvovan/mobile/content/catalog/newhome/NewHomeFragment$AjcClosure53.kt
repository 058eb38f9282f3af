/*
 * Closure whose run calls checkNetwork_aroundBody52 with the fragment and join point from state.
 * Conversions.booleanObject boxes the primitive result, because run must return Any?.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewHomeFragment$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return Conversions.booleanObject(
            NewHomeFragment.checkNetwork_aroundBody52(state[0] as NewHomeFragment, state[1] as JoinPoint)
        )
    }
}
