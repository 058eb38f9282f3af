/*
 * Closure whose run passes only the join point at state[0] to
 * homeViewModel$annotations_aroundBody12, reads no fragment instance, and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        NewHomeFragment.`homeViewModel$annotations_aroundBody12`(state[0] as JoinPoint)
        return null
    }
}
