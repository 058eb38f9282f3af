/*
 * Lets around advice proceed into getLoginStatusLiveData_aroundBody6 and returns its value, with
 * the view model at slot 0 and the JoinPoint at slot 1.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure7`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        return LoginViewModel.getLoginStatusLiveData_aroundBody6(
                args[0] as LoginViewModel, args[1] as JoinPoint)
    }
}
