/*
 * Lets an around advice proceed into the body of getIntentObservable, taking the view model from
 * slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure9`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return NewHomeViewModel.getIntentObservable_aroundBody8(state[0] as NewHomeViewModel, state[1] as JoinPoint)
    }
}
