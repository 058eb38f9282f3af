/*
 * Casts slot 0 to the fetchNewArrivals lambda and slot 1 to JoinPoint, and returns the value
 * produced by getOwner_aroundBody2.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$fetchNewArrivals$1$AjcClosure3`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        return `NewArrivalViewModel$fetchNewArrivals$1`.getOwner_aroundBody2(state[0] as `NewArrivalViewModel$fetchNewArrivals$1`, state[1] as JoinPoint)
    }
}
