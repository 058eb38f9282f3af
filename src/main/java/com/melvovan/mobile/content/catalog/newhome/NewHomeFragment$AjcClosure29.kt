/*
 * Closure whose run casts state[0] to the fragment and state[1] to the join point, calls
 * prefetchCart_aroundBody28, and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        NewHomeFragment.prefetchCart_aroundBody28(state[0] as NewHomeFragment, state[1] as JoinPoint)
        return null
    }
}
