/*
 * Lets an around advice proceed into the body of initCurrentLoginState with the view model and
 * join point, then returns null since the body gives no value.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure85`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        NewHomeViewModel.initCurrentLoginState_aroundBody84(state[0] as NewHomeViewModel, state[1] as JoinPoint)
        return null
    }
}
