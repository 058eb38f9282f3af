/*
 * Lets around advice proceed into the body that clears the fragment's cached view lookups.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure33`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // Only the fragment and the join point are read from state.
        CompareProductFragment.`_$_clearFindViewByIdCache_aroundBody32`(state[0] as CompareProductFragment?,  state[1] as JoinPoint?)
        // There is nothing to return, so run yields null.
        return null
    }

}
