/*
 * Lets an AspectJ around advice proceed into PLBeanConverter's getSearchWithinKeyWord body; run
 * ignores args and passes on the JoinPoint stored in state[0].
 */
package com.melvovan.mobile.content.plp.model.helper

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PLBeanConverter$AjcClosure23`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        return PLBeanConverter.`access$getSearchWithinKeyWord$cp_aroundBody22`(this.state[0] as JoinPoint?)
    }
}
