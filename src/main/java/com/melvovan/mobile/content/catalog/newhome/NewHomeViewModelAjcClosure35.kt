/*
 * Resumes initCurrentOrderByLoginState_aroundBody34 using the view model at state slot 0 and the
 * join point at slot 1; run ignores its argument and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure35`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val viewModel = this.state[0] as NewHomeViewModel
        val thisJoinPoint = this.state[1] as JoinPoint
        NewHomeViewModel.initCurrentOrderByLoginState_aroundBody34(viewModel, thisJoinPoint)
        return null
    }
}
