/*
 * Lets an around advice proceed into the body of getViewStateSubject, taking the view model from
 * state slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure7`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return NewHomeViewModel.getViewStateSubject_aroundBody6(state[0] as NewHomeViewModel, state[1] as JoinPoint)
    }
}
