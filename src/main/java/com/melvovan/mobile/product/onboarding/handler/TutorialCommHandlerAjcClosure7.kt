/*
 * Lets AspectJ around advice proceed with TutorialCommHandler.getTutorialInfo_aroundBody6, passing
 * the handler from state[0] and the JoinPoint from state[1].
 */
package com.melvovan.mobile.product.onboarding.handler

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialCommHandler$AjcClosure7`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return TutorialCommHandler.getTutorialInfo_aroundBody6(state[0] as TutorialCommHandler, state[1] as JoinPoint)
    }
}
