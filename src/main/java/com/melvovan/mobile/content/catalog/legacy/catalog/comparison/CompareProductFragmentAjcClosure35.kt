/*
 * Lets around advice proceed into the onDestroyView body of the fragment held in state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure35`(os: Array<Any?>) : AroundClosure(os) {

    /**
     * Exceptions from the destroy body propagate out through run.
     */
    @Throws(Throwable::class)
    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        CompareProductFragment.onDestroyView_aroundBody34(state[0] as CompareProductFragment?,  state[1] as JoinPoint?)
        // onDestroyView has no result, so null is returned.
        return null
    }

}
