/*
 * When the advice proceeds, calls AddListToCart1.invokeLambda6AroundBody4 with the saved callback,
 * its uncast value and the join point, then returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddListToCartCallbackClosure5(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        AddListToCart1.invokeLambda6AroundBody4(
            state[0] as (Any?) -> Unit, state[1],
            state[2] as JoinPoint
        )
        return null
    }
}
