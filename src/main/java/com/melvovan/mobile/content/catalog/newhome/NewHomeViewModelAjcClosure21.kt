/*
 * Replays the static sequence$annotations_aroundBody20, which takes only the join point from state
 * slot 0; no view model is read, and run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure21`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val thisJoinPoint = this.state[0] as JoinPoint
        NewHomeViewModel.`sequence$annotations_aroundBody20`(thisJoinPoint)
        return null
    }
}
