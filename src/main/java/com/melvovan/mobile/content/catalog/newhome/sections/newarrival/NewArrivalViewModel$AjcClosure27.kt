/*
 * Calls setFailedState_aroundBody26 with the view model and the JoinPoint held in state slots 0
 * and 1, then returns null because nothing comes back.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$AjcClosure27`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.setFailedState_aroundBody26(state[0] as NewArrivalViewModel, state[1] as JoinPoint)
        return null
    }
}
