/*
 * Lets an around advice proceed into the body of isLoginStateChanged. The boolean it yields is
 * boxed with Conversions.booleanObject so run can return it as an object.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewHomeViewModel$AjcClosure81`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(NewHomeViewModel.isLoginStateChanged_aroundBody80(state[0] as NewHomeViewModel, state[1] as JoinPoint))
    }
}
