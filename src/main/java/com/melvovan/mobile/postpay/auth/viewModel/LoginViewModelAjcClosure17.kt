/*
 * Lets around advice proceed into getFacebookLoginFlow_aroundBody16 with the view model and
 * JoinPoint from slots 0 and 1, and returns what the body returns.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure17`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        return LoginViewModel.getFacebookLoginFlow_aroundBody16(
                args[0] as LoginViewModel, args[1] as JoinPoint)
    }
}
