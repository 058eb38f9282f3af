/*
 * Lets around advice proceed into getLoginDictionaryLiveData_aroundBody2 and returns its value.
 * The view model sits at slot 0 and the JoinPoint at slot 1.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure3`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        return LoginViewModel.getLoginDictionaryLiveData_aroundBody2(
                args[0] as LoginViewModel, args[1] as JoinPoint)
    }
}
