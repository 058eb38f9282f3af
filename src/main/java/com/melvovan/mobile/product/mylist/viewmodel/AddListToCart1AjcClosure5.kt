/*
 * Innermost closure of the success callback: it calls invokeLambda6AroundBody4 with the handler,
 * the emitted value passed uncast, and the join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class AddListToCart1AjcClosure5(args: Array<Any?>) : AroundClosure(args) {

    @Suppress("UNCHECKED_CAST")
    override fun run(args: Array<Any?>?): Any? {
        AddListToCart1.invokeLambda6AroundBody4((this.state[0] as (Any?) -> Unit), this.state[1], (this.state[2] as JoinPoint))
        return null
    }
}
