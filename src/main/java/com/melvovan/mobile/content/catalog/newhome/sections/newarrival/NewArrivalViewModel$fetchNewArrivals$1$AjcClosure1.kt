/*
 * Calls invoke_aroundBody0 of the fetchNewArrivals lambda with the lambda, the List<*> from slot 1
 * and the JoinPoint from slot 2. Nothing is returned, so run gives null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$fetchNewArrivals$1$AjcClosure1`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        `NewArrivalViewModel$fetchNewArrivals$1`.invoke_aroundBody0(state[0] as `NewArrivalViewModel$fetchNewArrivals$1`, state[1] as List<*>, state[2] as JoinPoint)
        return null
    }
}
