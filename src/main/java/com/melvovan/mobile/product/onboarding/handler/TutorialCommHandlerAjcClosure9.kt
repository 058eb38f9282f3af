/*
 * Lets AspectJ around advice proceed with TutorialCommHandler.getTutorialFragment_aroundBody8,
 * unpacking state as handler, IndicatorPosition, then JoinPoint; a wrong order fails the casts.
 */
package com.melvovan.mobile.product.onboarding.handler

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialCommHandler$AjcClosure9`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return TutorialCommHandler.getTutorialFragment_aroundBody8(state[0] as TutorialCommHandler, state[1] as IndicatorPosition, state[2] as JoinPoint)
    }
}
