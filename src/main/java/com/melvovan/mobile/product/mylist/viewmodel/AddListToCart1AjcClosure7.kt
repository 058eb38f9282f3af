/*
 * Outer closure of the success callback: it hands the handler, the uncast value and the join point
 * to the legacy-module stage invokeLambda6AroundBody6.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class AddListToCart1AjcClosure7(args: Array<Any?>) : AroundClosure(args) {

    @Suppress("UNCHECKED_CAST")
    override fun run(args: Array<Any?>?): Any? {
        AddListToCart1.invokeLambda6AroundBody6((this.state[0] as (Any?) -> Unit), this.state[1], (this.state[2] as JoinPoint))
        return null
    }
}
