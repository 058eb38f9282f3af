/*
 * Lets around advice proceed into handleGetLoginDictionaryError_aroundBody52, reading only the
 * view model and JoinPoint from state. It returns null because the body has no result.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure53`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.handleGetLoginDictionaryError_aroundBody52(
                args[0] as LoginViewModel, args[1] as JoinPoint)
        return null
    }
}
