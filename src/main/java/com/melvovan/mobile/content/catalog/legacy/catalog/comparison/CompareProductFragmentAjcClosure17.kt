/*
 * Lets around advice proceed into the presenter setter body with the presenter value stored in
 * state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure17`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // Slot 1 carries the new presenter, and a null there is passed through as null.
        CompareProductFragment.setCompareProductPresenter_aroundBody16(state[0] as CompareProductFragment?,  state[1] as CompareProductContract.Presenter?,  state[2] as JoinPoint?)
        // There is no value to return, so null goes back.
        return null
    }

}
