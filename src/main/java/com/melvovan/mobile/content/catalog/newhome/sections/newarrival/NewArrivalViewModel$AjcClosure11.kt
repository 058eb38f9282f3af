/*
 * Runs processIntent_aroundBody10 with the view model, the HomeIntent and the JoinPoint taken from
 * state slots 0, 1 and 2. The body yields nothing, so run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$AjcClosure11`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.processIntent_aroundBody10(state[0] as NewArrivalViewModel, state[1] as HomeIntent, state[2] as JoinPoint)
        return null
    }
}
