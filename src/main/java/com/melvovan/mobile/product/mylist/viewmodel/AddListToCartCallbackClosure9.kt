/*
 * Resumes a wrapped error callback by casting the saved slots back to function, throwable and join
 * point for AddListToCart1.invokeLambda7AroundBody8.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddListToCartCallbackClosure9(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        AddListToCart1.invokeLambda7AroundBody8(
            state[0] as (Throwable) -> Unit, state[1] as Throwable,
            state[2] as JoinPoint
        )
        return null
    }
}
