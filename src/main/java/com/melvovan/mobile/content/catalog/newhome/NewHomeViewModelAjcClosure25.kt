/*
 * Resumes getCclObservable_aroundBody24 with the view model at state slot 0 and the join point at
 * slot 1, and returns whatever that body produces.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure25`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val viewModel = this.state[0] as NewHomeViewModel
        val thisJoinPoint = this.state[1] as JoinPoint
        return NewHomeViewModel.getCclObservable_aroundBody24(viewModel, thisJoinPoint)
    }
}
