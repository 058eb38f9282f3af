/*
 * Resumes sendIntent$com_melvovan_app_aroundBody50 with the view model, the HomeIntent and the
 * join point in state slots 0 to 2; the casts throw if the slots are out of order, and run returns
 * null.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure51`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val viewModel = this.state[0] as NewHomeViewModel
        val intent = this.state[1] as HomeIntent
        val thisJoinPoint = this.state[2] as JoinPoint
        NewHomeViewModel.`sendIntent$com_melvovan_app_aroundBody50`(viewModel, intent, thisJoinPoint)
        return null
    }
}
