/*
 * Run by CrashHandleAspect: casts state index 0 to NewHomeFragmentViewModel4 and index 1 to
 * JoinPoint, and returns whatever invokeAroundBody0 gives.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewHomeFragmentViewModel4AjcClosure1(dif: Array<Any?>) : AroundClosure(dif) {
    override fun run(state: Array<Any?>?): Any? {
        val array = this.state
        return NewHomeFragmentViewModel4.invokeAroundBody0(array.get(0) as NewHomeFragmentViewModel4, array.get(1) as JoinPoint)
    }
}
