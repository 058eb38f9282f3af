/*
 * Casts the state slots to the convertProducts lambda, its NewArrivalViewState receiver and the
 * JoinPoint, then returns the copied state that invoke_aroundBody0 builds.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$convertProducts$1$AjcClosure1`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        return `NewArrivalViewModel$convertProducts$1`.invoke_aroundBody0(state[0] as `NewArrivalViewModel$convertProducts$1`, state[1] as NewArrivalViewState, state[2] as JoinPoint)
    }
}
