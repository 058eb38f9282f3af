/*
 * Run by CrashHandleAspect in place of the body: ignores its argument and calls invokeAroundBody0
 * with the instance and join point stored at construction.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewHomeFragmentInject1AjcClosure1(dif: Array<Any?>) : AroundClosure(dif) {
    override fun run(state: Array<Any?>?): Any? {
        val array = this.state
        return NewHomeFragmentInject1.invokeAroundBody0(array.get(0) as NewHomeFragmentInject1, array.get(1) as JoinPoint)
    }
}
