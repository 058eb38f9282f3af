/*
 * Passes the view model, the Throwable in slot 1 and the JoinPoint to
 * onNewArrivalsFetchError_aroundBody22. A slot holding anything but a Throwable fails the cast
 * with ClassCastException. run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$AjcClosure23`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.onNewArrivalsFetchError_aroundBody22(state[0] as NewArrivalViewModel, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
