/*
 * Calls access$onNewArrivalsFetchError_aroundBody42 with the view model, the Throwable from slot 1
 * and the JoinPoint from slot 2. A wrongly typed slot fails its cast. run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$AjcClosure43`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.`access$onNewArrivalsFetchError_aroundBody42`(state[0] as NewArrivalViewModel, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
