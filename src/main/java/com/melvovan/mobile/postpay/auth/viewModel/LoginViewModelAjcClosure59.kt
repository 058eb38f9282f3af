/*
 * Lets around advice proceed into getLogMethod_aroundBody58 and returns the body's value, with
 * slot 0 the view model and slot 1 the JoinPoint.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure59`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        return LoginViewModel.getLogMethod_aroundBody58(
                args[0] as LoginViewModel, args[1] as JoinPoint)
    }
}
