/*
 * Calls fetchData_aroundBody14 with the view model and the JoinPoint held in state slots 0 and 1,
 * then returns null because the body yields nothing.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$AjcClosure15`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.fetchData_aroundBody14(state[0] as NewArrivalViewModel, state[1] as JoinPoint)
        return null
    }
}
