/*
 * Lets around advice proceed into the onResume body of the fragment held in state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure29`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // Only the fragment and the join point are needed here.
        CompareProductFragment.onResume_aroundBody28(state[0] as CompareProductFragment?,  state[1] as JoinPoint?)
        // Returns null because onResume yields nothing.
        return null
    }

}
