/*
 * Forwards five state slots to the default-argument body of fetchNewArrivals: the view model, an
 * unboxed Boolean, an unboxed Int, slot 3 passed through untouched as Any?, and the JoinPoint. run
 * returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewArrivalViewModel$AjcClosure19`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.`fetchNewArrivals$default_aroundBody18`(state[0] as NewArrivalViewModel, Conversions.booleanValue(state[1]), Conversions.intValue(state[2]), state[3], state[4] as JoinPoint)
        return null
    }
}
