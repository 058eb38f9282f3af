/*
 * Run from the advice wrapped around the visibility lambda's invoke: it casts state back to the
 * lambda, the NewHomeViewState and the join point, and returns the updated view state.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$changeVisibilityOfSection$1$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return `NewHomeViewModel$changeVisibilityOfSection$1$1`.invoke_aroundBody0(state[0] as `NewHomeViewModel$changeVisibilityOfSection$1$1`, state[1] as NewHomeViewState, state[2] as JoinPoint)
    }
}
