/*
 * Lets around advice proceed into getLoginFlow_aroundBody26 and returns its result. Slot 0 must be
 * a LoginViewModel and slot 1 the JoinPoint.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure27`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        return LoginViewModel.getLoginFlow_aroundBody26(
                args[0] as LoginViewModel, args[1] as JoinPoint)
    }
}
