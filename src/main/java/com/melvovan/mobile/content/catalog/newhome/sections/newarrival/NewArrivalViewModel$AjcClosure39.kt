/*
 * Casts state slot 0 to NewArrivalViewModel and slot 1 to JoinPoint, and returns the value
 * produced by getKoin_aroundBody38.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$AjcClosure39`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        return NewArrivalViewModel.getKoin_aroundBody38(state[0] as NewArrivalViewModel, state[1] as JoinPoint)
    }
}
