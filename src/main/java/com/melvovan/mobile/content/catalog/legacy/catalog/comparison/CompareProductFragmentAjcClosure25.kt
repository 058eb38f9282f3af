/*
 * Lets around advice proceed into the onCreateView body and returns the view it builds.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure25`(os: Array<Any?>) : AroundClosure(os) {

    /**
     * Exceptions from the view-creation body propagate out of run.
     */
    @Throws(Throwable::class)
    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // The slots run fragment, inflater, container, saved Bundle, then join point, and
        // reordering the state array breaks these casts.
        return CompareProductFragment.onCreateView_aroundBody24(state[0] as CompareProductFragment?,  state[1] as LayoutInflater?,  state[2] as ViewGroup?,  state[3] as Bundle?,  state[4] as JoinPoint?)
    }

}
