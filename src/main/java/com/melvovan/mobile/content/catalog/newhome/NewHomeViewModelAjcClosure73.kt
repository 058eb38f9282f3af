/*
 * Lets an around advice proceed into the body of getRemoteSequenceJson with the view model and
 * join point from the state array, and returns its result unchanged.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure73`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return NewHomeViewModel.`getRemoteSequenceJson$com_melvovan_app_aroundBody72`(state[0] as NewHomeViewModel, state[1] as JoinPoint)
    }
}
