/*
 * Lets an around advice proceed into the body of checkRemoteSequenceValidity with the view model
 * and a SectionSequence. run must return an object, so Conversions.booleanObject boxes the boolean
 * result.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewHomeViewModel$AjcClosure75`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(NewHomeViewModel.checkRemoteSequenceValidity_aroundBody74(state[0] as NewHomeViewModel, state[1] as SectionSequence, state[2] as JoinPoint))
    }
}
