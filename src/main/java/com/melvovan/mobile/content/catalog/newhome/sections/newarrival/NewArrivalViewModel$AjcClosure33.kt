/*
 * Forwards five slots to the default-argument body of trackNewArrivalAPIEnd: the view model, a
 * Long and an Int unboxed through Conversions, slot 3 untouched as Any?, and the JoinPoint. run
 * returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewArrivalViewModel$AjcClosure33`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.`trackNewArrivalAPIEnd$default_aroundBody32`(state[0] as NewArrivalViewModel, Conversions.longValue(state[1]), Conversions.intValue(state[2]), state[3], state[4] as JoinPoint)
        return null
    }
}
