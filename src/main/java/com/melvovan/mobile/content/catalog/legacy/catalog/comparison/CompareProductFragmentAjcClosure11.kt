/*
 * Lets around advice proceed into the adapter getter body and hands its result back to the advice.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure11`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // The slot order must match the array this closure was built from.
        return CompareProductFragment.getAdapter_aroundBody10(state[0] as CompareProductFragment?,  state[1] as JoinPoint?)
    }

}
