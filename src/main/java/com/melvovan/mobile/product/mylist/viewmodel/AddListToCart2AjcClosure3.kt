/*
 * Outer closure for AddListToCart2: it casts the state to the instance, the throwable and the join
 * point, then enters the legacy-module stage invokeAroundBody2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class AddListToCart2AjcClosure3(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        AddListToCart2.invokeAroundBody2((this.state[0] as AddListToCart2), (this.state[1] as Throwable), (this.state[2] as JoinPoint))
        return null
    }
}
