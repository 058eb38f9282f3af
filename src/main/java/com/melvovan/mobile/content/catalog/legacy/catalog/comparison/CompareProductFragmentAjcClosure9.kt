/*
 * Lets around advice proceed into the list getter body and returns its value to the advice.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure9`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // The fragment is in slot 0 and the join point is in slot 1.
        return CompareProductFragment.getList_aroundBody8(state[0] as CompareProductFragment?,  state[1] as JoinPoint?)
    }

}
