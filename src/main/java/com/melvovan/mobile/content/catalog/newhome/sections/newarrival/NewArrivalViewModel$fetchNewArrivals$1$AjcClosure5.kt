/*
 * Casts slot 0 to the fetchNewArrivals lambda and slot 1 to JoinPoint, and returns the value
 * produced by getName_aroundBody4.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$fetchNewArrivals$1$AjcClosure5`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        return `NewArrivalViewModel$fetchNewArrivals$1`.getName_aroundBody4(state[0] as `NewArrivalViewModel$fetchNewArrivals$1`, state[1] as JoinPoint)
    }
}
