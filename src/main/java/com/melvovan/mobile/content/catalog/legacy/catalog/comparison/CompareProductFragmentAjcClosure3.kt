/*
 * Lets around advice proceed into updateCompareProducts with the product list stored in state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // The list is cast as List<*>, so element types are not checked at this point.
        CompareProductFragment.updateCompareProducts_aroundBody2(state[0] as CompareProductFragment?,  state[1] as List<*>?,  state[2] as JoinPoint?)
        return null
    }

}
