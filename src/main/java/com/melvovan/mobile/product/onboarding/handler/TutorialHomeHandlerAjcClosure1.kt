/*
 * Lets AspectJ around advice proceed with TutorialHomeHandler.searchView_aroundBody0, unpacking
 * state as handler, FragmentActivity, then JoinPoint; any other order fails the casts with
 * ClassCastException.
 */
package com.melvovan.mobile.product.onboarding.handler

import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialHomeHandler$AjcClosure1`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return TutorialHomeHandler.searchView_aroundBody0(state[0] as TutorialHomeHandler, state[1] as FragmentActivity, state[2] as JoinPoint)
    }
}
