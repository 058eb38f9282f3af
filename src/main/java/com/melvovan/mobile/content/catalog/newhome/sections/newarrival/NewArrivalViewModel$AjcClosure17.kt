/*
 * Calls fetchNewArrivals_aroundBody16 from the stored state. Slot 1 holds a boxed Boolean, so
 * Conversions.booleanValue unboxes it, and it goes between the view model in slot 0 and the
 * JoinPoint in slot 2. run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewArrivalViewModel$AjcClosure17`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.fetchNewArrivals_aroundBody16(state[0] as NewArrivalViewModel, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
