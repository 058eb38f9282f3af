/*
 * Run by CrashHandleAspect: the state must hold the instance, then the join point, matching
 * invoke, before invokeAroundBody0 performs the lookup.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewHomeFragmentViewModel2AjcClosure1(dif: Array<Any?>) : AroundClosure(dif) {
    override fun run(state: Array<Any?>?): Any? {
        val array = this.state
        return NewHomeFragmentViewModel2.invokeAroundBody0(array.get(0) as NewHomeFragmentViewModel2, array.get(1) as JoinPoint)
    }
}
