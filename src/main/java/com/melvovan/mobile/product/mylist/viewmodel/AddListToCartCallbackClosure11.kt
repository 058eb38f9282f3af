/*
 * Resumes a wrapped error callback. It passes the saved function, throwable and join point to
 * AddListToCart1.invokeLambda7AroundBody10 and ignores run's own argument array.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddListToCartCallbackClosure11(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        AddListToCart1.invokeLambda7AroundBody10(
            state[0] as (Throwable) -> Unit, state[1] as Throwable,
            state[2] as JoinPoint
        )
        return null
    }
}
