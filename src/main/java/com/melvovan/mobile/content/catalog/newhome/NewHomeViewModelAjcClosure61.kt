/*
 * Resumes onFetchInAppMessageSuccess$com_melvovan_app_aroundBody60 with the view model, the
 * InAppMessage and the join point in state slots 0, 1 and 2; the casts throw if that order is
 * broken, and run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure61`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val viewModel = this.state[0] as NewHomeViewModel
        val inAppMessage = this.state[1] as InAppMessage
        val thisJoinPoint = this.state[2] as JoinPoint
        NewHomeViewModel.`onFetchInAppMessageSuccess$com_melvovan_app_aroundBody60`(viewModel, inAppMessage, thisJoinPoint)
        return null
    }
}
