/*
 * Closure whose run casts state[0] to the fragment and state[1] to the join point, and returns
 * getSections$com_melvovan_app_aroundBody2's result unchanged.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return NewHomeFragment.`getSections$com_melvovan_app_aroundBody2`(state[0] as NewHomeFragment, state[1] as JoinPoint)
    }
}
