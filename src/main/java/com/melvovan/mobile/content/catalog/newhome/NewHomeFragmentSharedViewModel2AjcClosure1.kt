/*
 * Run by CrashHandleAspect: takes the instance from state index 0 and the join point from index 1,
 * the order invoke packed them in, and calls invokeAroundBody0.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewHomeFragmentSharedViewModel2AjcClosure1(dif: Array<Any?>) : AroundClosure(dif) {
    override fun run(state: Array<Any?>?): Any? {
        val array = this.state
        return NewHomeFragmentSharedViewModel2.invokeAroundBody0(array.get(0) as NewHomeFragmentSharedViewModel2, array.get(1) as JoinPoint)
    }
}
