/*
 * Lets around advice proceed into the interactor setter body, using the interactor value held in
 * state slot 1.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure21`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // A value of another type in slot 1 fails here with ClassCastException.
        CompareProductFragment.setCompareProductInteractor_aroundBody20(state[0] as CompareProductFragment?,  state[1] as CompareProductContract.Interactor?,  state[2] as JoinPoint?)
        // Null is returned because the setter has no result.
        return null
    }

}
