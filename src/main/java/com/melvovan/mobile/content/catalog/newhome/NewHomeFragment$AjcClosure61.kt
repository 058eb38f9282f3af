/*
 * Closure whose run passes the fragment, a non-null Throwable and the join point from state to
 * access$onError_aroundBody60, and then returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        NewHomeFragment.`access$onError_aroundBody60`(state[0] as NewHomeFragment, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
