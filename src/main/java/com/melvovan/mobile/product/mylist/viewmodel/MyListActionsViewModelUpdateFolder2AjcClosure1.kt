/*
 * The innermost closure, built by invokeAdvised, which is reached when the legacy-module
 * interceptor proceeds.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class MyListActionsViewModelUpdateFolder2AjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state order matches invokeAdvised's packing: lambda, throwable, point.
        MyListActionsViewModelUpdateFolder2.invokeBody(state[0] as MyListActionsViewModelUpdateFolder2, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
