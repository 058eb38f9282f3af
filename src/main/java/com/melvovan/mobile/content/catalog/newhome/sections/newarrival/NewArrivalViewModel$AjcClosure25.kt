/*
 * Calls convertProducts_aroundBody24 with the view model, the List<*> from slot 1 and the
 * JoinPoint from slot 2. The body's result is dropped and run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$AjcClosure25`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.convertProducts_aroundBody24(state[0] as NewArrivalViewModel, state[1] as List<*>, state[2] as JoinPoint)
        return null
    }
}
