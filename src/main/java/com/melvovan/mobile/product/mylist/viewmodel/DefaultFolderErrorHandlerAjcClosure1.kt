/*
 * Unpacks state in the order handler, Throwable, join point, matching the array built in
 * invokeAroundBody2. It ignores the run arguments, runs invokeAroundBody0 and returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DefaultFolderErrorHandlerAjcClosure1(closureState: Array<Any?>) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {
        val handler = state[0] as DefaultFolderErrorHandler
        val throwable = state[1] as Throwable
        invokeAroundBody0(handler, throwable, state[2] as JoinPoint)
        return null
    }
}
