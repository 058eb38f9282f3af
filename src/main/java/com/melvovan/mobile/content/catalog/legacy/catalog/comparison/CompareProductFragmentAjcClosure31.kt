/*
 * Lets around advice proceed into the cached view lookup body and returns the view it finds.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CompareProductFragment$AjcClosure31`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // The id is stored boxed in state, and Conversions.intValue unboxes it to an Int before
        // the call.
        return CompareProductFragment.`_$_findCachedViewById_aroundBody30`(state[0] as CompareProductFragment?,  Conversions.intValue(state[1]),  state[2] as JoinPoint?)
    }

}
