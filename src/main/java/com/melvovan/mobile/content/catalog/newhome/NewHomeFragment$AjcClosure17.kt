/*
 * Closure whose run unpacks the fragment at state[0] and the join point at state[1] for
 * getPrefetchViewModel$com_melvovan_app_aroundBody16 and returns its result, leaving the args
 * parameter unused.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return NewHomeFragment.`getPrefetchViewModel$com_melvovan_app_aroundBody16`(
            state[0] as NewHomeFragment,
            state[1] as JoinPoint
        )
    }
}
