/*
 * Lets AspectJ around advice proceed with TutorialHomeHandler.getTutorialInfo_aroundBody10,
 * passing the handler from state[0] and the JoinPoint from state[1].
 */
package com.melvovan.mobile.product.onboarding.handler

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialHomeHandler$AjcClosure11`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return TutorialHomeHandler.getTutorialInfo_aroundBody10(state[0] as TutorialHomeHandler, state[1] as JoinPoint)
    }
}
