/*
 * Calls trackNewArrivalAPIEnd_aroundBody30 with the view model, a Long and the JoinPoint.
 * Conversions.longValue unboxes the Long from slot 1 because state holds only objects. run returns
 * null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewArrivalViewModel$AjcClosure31`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.trackNewArrivalAPIEnd_aroundBody30(state[0] as NewArrivalViewModel, Conversions.longValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
