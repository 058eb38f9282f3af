/*
 * Lets AspectJ around advice proceed with TutorialHomeHandler.findImageViewInExplore_aroundBody6,
 * unpacking state as handler, View, then JoinPoint; any other order fails the casts with
 * ClassCastException.
 */
package com.melvovan.mobile.product.onboarding.handler

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialHomeHandler$AjcClosure7`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return TutorialHomeHandler.findImageViewInExplore_aroundBody6(state[0] as TutorialHomeHandler, state[1] as View, state[2] as JoinPoint)
    }
}
