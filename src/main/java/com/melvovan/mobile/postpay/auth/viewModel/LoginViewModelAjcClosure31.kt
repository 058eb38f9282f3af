/*
 * Lets around advice proceed into getAccountType_aroundBody30 and passes its return value back,
 * reading the view model and JoinPoint from slots 0 and 1.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure31`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        return LoginViewModel.getAccountType_aroundBody30(
                args[0] as LoginViewModel, args[1] as JoinPoint)
    }
}
