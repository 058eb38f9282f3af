/*
 * Lets an around advice proceed into the body of getOrderByLoginState. The state array holds only
 * objects, so run unboxes the stored login flag with Conversions.booleanValue before making the
 * call.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewHomeViewModel$AjcClosure67`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return NewHomeViewModel.`getOrderByLoginState$com_melvovan_app_aroundBody66`(state[0] as NewHomeViewModel, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
    }
}
