/*
 * Closure whose run unpacks five state slots in order: fragment, inflater, nullable container,
 * nullable Bundle and join point. It returns onCreateView_aroundBody22's result, and a slot
 * holding another type fails its cast with ClassCastException.
 */
package com.melvovan.mobile.content.catalog.newhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return NewHomeFragment.onCreateView_aroundBody22(
            state[0] as NewHomeFragment,
            state[1] as LayoutInflater,
            state[2] as ViewGroup?,
            state[3] as Bundle?,
            state[4] as JoinPoint
        )
    }
}
