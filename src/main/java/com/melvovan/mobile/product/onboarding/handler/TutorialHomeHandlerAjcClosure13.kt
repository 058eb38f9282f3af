/*
 * Lets AspectJ around advice proceed with TutorialHomeHandler.getTutorialFragment_aroundBody12,
 * unpacking state as handler, IndicatorPosition, then JoinPoint; a wrong order fails the casts.
 */
package com.melvovan.mobile.product.onboarding.handler

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialHomeHandler$AjcClosure13`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return TutorialHomeHandler.getTutorialFragment_aroundBody12(state[0] as TutorialHomeHandler, state[1] as IndicatorPosition, state[2] as JoinPoint)
    }
}
