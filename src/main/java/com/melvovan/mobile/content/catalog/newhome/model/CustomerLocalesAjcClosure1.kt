/*
 * Lets around advice proceed into getComments_aroundBody0, passing state[0] as the CustomerLocales
 * and state[1] as the JoinPoint; the args given to run are ignored.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerLocales$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.state
        return CustomerLocales.getComments_aroundBody0(state[0] as CustomerLocales, state[1] as JoinPoint)
    }
}
