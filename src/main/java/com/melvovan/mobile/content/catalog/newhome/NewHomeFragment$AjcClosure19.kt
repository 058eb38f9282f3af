/*
 * Closure whose run casts state[0] to the fragment and state[1] to the join point, and returns
 * whatever getCartViewModel_aroundBody18 gives back.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return NewHomeFragment.getCartViewModel_aroundBody18(state[0] as NewHomeFragment, state[1] as JoinPoint)
    }
}
