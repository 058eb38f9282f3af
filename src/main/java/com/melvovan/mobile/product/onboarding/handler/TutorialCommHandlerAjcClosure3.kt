/*
 * Lets AspectJ around advice proceed with TutorialCommHandler.searchView_aroundBody2, unpacking
 * state as handler, FragmentActivity, then JoinPoint; any other order fails the casts with
 * ClassCastException.
 */
package com.melvovan.mobile.product.onboarding.handler

import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialCommHandler$AjcClosure3`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return TutorialCommHandler.searchView_aroundBody2(state[0] as TutorialCommHandler, state[1] as FragmentActivity, state[2] as JoinPoint)
    }
}
