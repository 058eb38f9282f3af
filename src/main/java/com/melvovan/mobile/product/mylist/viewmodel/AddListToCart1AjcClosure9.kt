/*
 * Innermost closure of the failure callback: it casts the state to the handler, the Throwable and
 * the join point, then runs invokeLambda7AroundBody8, which calls the handler.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class AddListToCart1AjcClosure9(args: Array<Any?>) : AroundClosure(args) {

    @Suppress("UNCHECKED_CAST")
    override fun run(args: Array<Any?>?): Any? {
        AddListToCart1.invokeLambda7AroundBody8((this.state[0] as (Throwable) -> Unit), (this.state[1] as Throwable), (this.state[2] as JoinPoint))
        return null
    }
}
