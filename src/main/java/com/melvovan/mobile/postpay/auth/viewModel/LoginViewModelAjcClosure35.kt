/*
 * Lets around advice proceed into callAuthConnectToken_aroundBody34 and returns null. Slots 1 and
 * 2 carry two nullable String arguments in call order, between the view model and the JoinPoint.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure35`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.callAuthConnectToken_aroundBody34(
                args[0] as LoginViewModel,
                args[1] as String?, args[2] as String?, args[3] as JoinPoint)
        return null
    }
}
