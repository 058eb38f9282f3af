/*
 * Lets AspectJ around advice proceed with TutorialPLPSortRefactorHandler.searchView_aroundBody2,
 * unpacking state as handler, FragmentActivity, then JoinPoint; run's own argument is ignored and
 * any other order fails the casts.
 */
package com.melvovan.mobile.product.onboarding.handler

import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialPLPSortRefactorHandler$AjcClosure3`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return TutorialPLPSortRefactorHandler.searchView_aroundBody2(state[0] as TutorialPLPSortRefactorHandler, state[1] as FragmentActivity, state[2] as JoinPoint)
    }
}
