/*
 * Lets an around advice proceed into the body of the getHomeService accessor, reading the view
 * model and join point from state and returning the service.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure93`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return NewHomeViewModel.`access$getHomeService$p_aroundBody92`(state[0] as NewHomeViewModel, state[1] as JoinPoint)
    }
}
