/*
 * Lets an around advice proceed into the body of isUserChanged. The boolean answer is boxed with
 * Conversions.booleanObject, because run returns Any? rather than a primitive.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewHomeViewModel$AjcClosure83`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(NewHomeViewModel.isUserChanged_aroundBody82(state[0] as NewHomeViewModel, state[1] as JoinPoint))
    }
}
