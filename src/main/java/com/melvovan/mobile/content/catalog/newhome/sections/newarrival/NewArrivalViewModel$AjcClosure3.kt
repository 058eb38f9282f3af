/*
 * Unpacks the stored state, casting slot 0 to NewArrivalViewModel and slot 1 to JoinPoint, and
 * returns what getCurrentState_aroundBody2 yields.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$AjcClosure3`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        return NewArrivalViewModel.getCurrentState_aroundBody2(state[0] as NewArrivalViewModel, state[1] as JoinPoint)
    }
}
