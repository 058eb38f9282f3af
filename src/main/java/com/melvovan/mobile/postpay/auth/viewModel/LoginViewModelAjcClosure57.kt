/*
 * Lets around advice proceed into logLoginFlow_aroundBody56, taking the view model from slot 0 and
 * the JoinPoint from slot 1, and returns null.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure57`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.logLoginFlow_aroundBody56(
                args[0] as LoginViewModel, args[1] as JoinPoint)
        return null
    }
}
