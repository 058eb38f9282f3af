/*
 * Lets around advice proceed into getFingerPrintFlow_aroundBody22 and returns its value, taking
 * the view model from slot 0 and the JoinPoint from slot 1.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure23`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        return LoginViewModel.getFingerPrintFlow_aroundBody22(
                args[0] as LoginViewModel, args[1] as JoinPoint)
    }
}
