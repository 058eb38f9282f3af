/*
 * Lets around advice proceed into getLoginService_aroundBody62 and returns its result, with the
 * view model at slot 0 and the JoinPoint at slot 1.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure63`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        return LoginViewModel.getLoginService_aroundBody62(
                args[0] as LoginViewModel, args[1] as JoinPoint)
    }
}
