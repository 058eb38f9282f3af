/*
 * Closure whose run passes the fragment, a non-null Throwable and the join point, from state
 * indices 0 to 2, to onError_aroundBody54 and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        NewHomeFragment.onError_aroundBody54(state[0] as NewHomeFragment, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
