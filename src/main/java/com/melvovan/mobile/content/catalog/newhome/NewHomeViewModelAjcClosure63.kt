/*
 * Resumes onFetchInAppMessageError$com_melvovan_app_aroundBody62 with the view model, the
 * Throwable and the join point in state slots 0 to 2, and returns null after the call.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure63`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val viewModel = this.state[0] as NewHomeViewModel
        val throwable = this.state[1] as Throwable
        val thisJoinPoint = this.state[2] as JoinPoint
        NewHomeViewModel.`onFetchInAppMessageError$com_melvovan_app_aroundBody62`(viewModel, throwable, thisJoinPoint)
        return null
    }
}
