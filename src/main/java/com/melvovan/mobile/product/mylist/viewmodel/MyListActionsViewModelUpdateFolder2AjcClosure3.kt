/*
 * The outer closure, built by invoke, which leads from the product-module interceptor into
 * invokeAdvised.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class MyListActionsViewModelUpdateFolder2AjcClosure3(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The casts follow invoke's packing order: lambda, throwable, point.
        MyListActionsViewModelUpdateFolder2.invokeAdvised(state[0] as MyListActionsViewModelUpdateFolder2, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
