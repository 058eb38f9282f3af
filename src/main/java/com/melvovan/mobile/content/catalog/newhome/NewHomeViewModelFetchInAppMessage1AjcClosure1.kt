/*
 * Lets an around advice proceed into the body of the fetchInAppMessage lambda: run passes the
 * lambda, the InAppMessage from slot 1 and the join point, then returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$fetchInAppMessage$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `NewHomeViewModel$fetchInAppMessage$1`.invoke_aroundBody0(state[0] as `NewHomeViewModel$fetchInAppMessage$1`, state[1] as InAppMessage, state[2] as JoinPoint)
        return null
    }
}
