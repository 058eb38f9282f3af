/*
 * Run by CrashHandleAspect: reads the stored state, with index 0 the function object and index 1
 * its join point, and calls invokeAroundBody0.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewHomeFragmentSharedViewModel1AjcClosure1(dif: Array<Any?>) : AroundClosure(dif) {
    override fun run(state: Array<Any?>?): Any? {
        val array = this.state
        return NewHomeFragmentSharedViewModel1.invokeAroundBody0(array.get(0) as NewHomeFragmentSharedViewModel1, array.get(1) as JoinPoint)
    }
}
