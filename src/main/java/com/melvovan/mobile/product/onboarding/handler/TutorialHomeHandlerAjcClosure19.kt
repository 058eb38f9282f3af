/*
 * Lets AspectJ around advice proceed with TutorialHomeHandler.getIndicatorStatus_aroundBody18,
 * unpacking state as handler, FragmentActivity, View, then JoinPoint; run's own argument is
 * ignored and a wrong order fails the casts.
 */
package com.melvovan.mobile.product.onboarding.handler

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialHomeHandler$AjcClosure19`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return TutorialHomeHandler.getIndicatorStatus_aroundBody18(state[0] as TutorialHomeHandler, state[1] as FragmentActivity, state[2] as View, state[3] as JoinPoint)
    }
}
