/*
 * Lets AspectJ around advice proceed with TutorialCommHandler.getIndicatorStatus_aroundBody12,
 * unpacking state as handler, FragmentActivity, View, then JoinPoint; run's own argument is
 * ignored and a wrong order fails the casts.
 */
package com.melvovan.mobile.product.onboarding.handler

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialCommHandler$AjcClosure13`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return TutorialCommHandler.getIndicatorStatus_aroundBody12(state[0] as TutorialCommHandler, state[1] as FragmentActivity, state[2] as View, state[3] as JoinPoint)
    }
}
