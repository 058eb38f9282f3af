/*
 * Closure whose run passes the fragment, the nullable saved-state Bundle and the join point, at
 * state indices 0 to 2 in that order, to onCreate_aroundBody20 and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        NewHomeFragment.onCreate_aroundBody20(state[0] as NewHomeFragment, state[1] as Bundle?, state[2] as JoinPoint)
        return null
    }
}
