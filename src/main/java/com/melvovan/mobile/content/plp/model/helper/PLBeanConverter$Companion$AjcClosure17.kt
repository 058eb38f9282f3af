/*
 * Lets an AspectJ around advice proceed into the Companion's getHealthTopicIdsKey body; run
 * ignores args and reads the Companion receiver from state[0] and the JoinPoint from state[1].
 */
package com.melvovan.mobile.content.plp.model.helper

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PLBeanConverter$Companion$AjcClosure17`(args: Array<Any?>?) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        return PLBeanConverter.Companion.`getHealthTopicIdsKey_aroundBody16`(this.state[0] as PLBeanConverter.Companion?, this.state[1] as JoinPoint?)
    }
}
