/*
 * Lets around advice proceed into the interactor getter body and returns the interactor it yields.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure19`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // The casts are nullable, so a null slot reaches the body as null.
        return CompareProductFragment.getCompareProductInteractor_aroundBody18(state[0] as CompareProductFragment?,  state[1] as JoinPoint?)
    }

}
