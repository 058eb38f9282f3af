/*
 * Closure whose run ignores its args, casts state[0] to a join point, calls
 * sections$annotations_aroundBody0 on NewHomeFragment and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        NewHomeFragment.`sections$annotations_aroundBody0`(state[0] as JoinPoint)
        return null
    }
}
