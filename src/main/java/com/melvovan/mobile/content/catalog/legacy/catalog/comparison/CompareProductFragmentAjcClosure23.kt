/*
 * Lets around advice proceed into the onCreate body with the saved-state Bundle taken from state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure23`(os: Array<Any?>) : AroundClosure(os) {

    /**
     * Declared so that exceptions thrown by the onCreate body can propagate through proceed.
     */
    @Throws(Throwable::class)
    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // The Bundle slot may hold null, and the nullable cast passes it on.
        CompareProductFragment.onCreate_aroundBody22(state[0] as CompareProductFragment?,  state[1] as Bundle?,  state[2] as JoinPoint?)
        return null
    }

}
