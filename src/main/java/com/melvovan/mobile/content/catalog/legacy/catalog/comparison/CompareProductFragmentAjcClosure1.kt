/*
 * Lets around advice proceed into the TAG getter body and hands back its value unchanged.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // State slot 0 holds the fragment and slot 1 holds the join point.
        return CompareProductFragment.getTAG_aroundBody0(state[0] as CompareProductFragment?,  state[1] as JoinPoint?)
    }

}
