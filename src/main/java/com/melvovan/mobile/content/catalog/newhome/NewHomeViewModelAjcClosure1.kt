/*
 * Replays a body that needs no view model instance: run ignores its argument, takes the join point
 * from state slot 0, forwards it and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val thisJoinPoint = this.state[0] as JoinPoint
        NewHomeViewModel.`viewModelMap$annotations_aroundBody0`(thisJoinPoint)
        return null
    }
}
