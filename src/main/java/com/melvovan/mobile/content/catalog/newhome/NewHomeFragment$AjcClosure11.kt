/*
 * Closure whose run reads the fragment at state[0] and the join point at state[1], and returns
 * getSectionMap_aroundBody10's result unchanged as Any?.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return NewHomeFragment.getSectionMap_aroundBody10(state[0] as NewHomeFragment, state[1] as JoinPoint)
    }
}
