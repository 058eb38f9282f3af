/*
 * Lets around advice proceed into handleAuthConnectTokenError_aroundBody44. It reads only the view
 * model and JoinPoint, with no error object in state, and returns null.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure45`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.handleAuthConnectTokenError_aroundBody44(
                args[0] as LoginViewModel, args[1] as JoinPoint)
        return null
    }
}
