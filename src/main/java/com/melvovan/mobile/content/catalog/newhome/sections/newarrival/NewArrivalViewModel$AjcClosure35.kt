/*
 * Calls initPreferenceSubscriber_aroundBody34 with the view model from slot 0 and the JoinPoint
 * from slot 1, then returns null because the body yields nothing.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$AjcClosure35`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.initPreferenceSubscriber_aroundBody34(state[0] as NewArrivalViewModel, state[1] as JoinPoint)
        return null
    }
}
