/*
 * The outer closure, built by invoke, which leads from the product-module interceptor into
 * invokeAdvised when that interceptor proceeds.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class MyListActionsViewModelUpdateFolder1AjcClosure3(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state order matches invoke's packing: lambda, body, point.
        MyListActionsViewModelUpdateFolder1.invokeAdvised(state[0] as MyListActionsViewModelUpdateFolder1, state[1] as ResponseBody, state[2] as JoinPoint)
        return null
    }
}
