/*
 * Calls updateVisibility_aroundBody28 with the view model, the Boolean in slot 1 and the JoinPoint
 * in slot 2. Conversions.booleanValue unboxes the Boolean from its Object slot. run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewArrivalViewModel$AjcClosure29`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.updateVisibility_aroundBody28(state[0] as NewArrivalViewModel, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
