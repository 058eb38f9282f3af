/*
 * Lets around advice proceed into the adapter setter body, passing it the fragment, the new
 * adapter and the join point held in state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure13`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        CompareProductFragment.setAdapter_aroundBody12(state[0] as CompareProductFragment?,  state[1] as CompareProductAdapter?,  state[2] as JoinPoint?)
        // The setter returns nothing, so run yields null to the advice.
        return null
    }

}
