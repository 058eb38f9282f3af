/*
 * Forwards the state's callback, its argument left uncast, and the join point to
 * AddListToCart1.invokeLambda6AroundBody6, then returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddListToCartCallbackClosure7(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        AddListToCart1.invokeLambda6AroundBody6(
            state[0] as (Any?) -> Unit, state[1],
            state[2] as JoinPoint
        )
        return null
    }
}
