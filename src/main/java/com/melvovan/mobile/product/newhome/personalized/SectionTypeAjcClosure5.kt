/*
 * Lets AspectJ around advice proceed: run ignores its argument and passes the name in state[0] and
 * the JoinPoint in state[1] to SectionType.valueOf_aroundBody4.
 */
package com.melvovan.mobile.product.newhome.personalized

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SectionType$AjcClosure5`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return SectionType.valueOf_aroundBody4(state[0] as String, state[1] as JoinPoint)
    }
}
