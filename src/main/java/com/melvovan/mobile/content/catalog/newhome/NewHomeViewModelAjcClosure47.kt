/*
 * Resumes onError_aroundBody46 with the view model, the Throwable and the join point in state
 * slots 0 to 2, and returns null after the call.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure47`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val viewModel = this.state[0] as NewHomeViewModel
        val error = this.state[1] as Throwable
        val thisJoinPoint = this.state[2] as JoinPoint
        NewHomeViewModel.onError_aroundBody46(viewModel, error, thisJoinPoint)
        return null
    }
}
