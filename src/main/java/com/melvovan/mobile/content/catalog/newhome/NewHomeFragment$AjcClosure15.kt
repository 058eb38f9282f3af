/*
 * Closure whose run unpacks the fragment at state[0] and the join point at state[1] for
 * getHomeViewModel$com_melvovan_app_aroundBody14 and returns its result, leaving the args
 * parameter unused.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return NewHomeFragment.`getHomeViewModel$com_melvovan_app_aroundBody14`(
            state[0] as NewHomeFragment,
            state[1] as JoinPoint
        )
    }
}
