/*
 * Lets an around advice proceed into the body of getSignature on the fetchInAppMessage lambda,
 * using the lambda from slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$fetchInAppMessage$1$AjcClosure7`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return `NewHomeViewModel$fetchInAppMessage$1`.getSignature_aroundBody6(state[0] as `NewHomeViewModel$fetchInAppMessage$1`, state[1] as JoinPoint)
    }
}
