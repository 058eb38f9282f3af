/*
 * Lets AspectJ around advice proceed: run ignores its argument and passes the JoinPoint stored in
 * state[0] to SectionType.values_aroundBody0.
 */
package com.melvovan.mobile.product.newhome.personalized

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SectionType$AjcClosure1`(args: Array<Any?>?): AroundClosure(args) {
    
    override fun run(args: Array<Any?>?): Any? {
        return SectionType.values_aroundBody0(state[0] as JoinPoint)
    }
}
