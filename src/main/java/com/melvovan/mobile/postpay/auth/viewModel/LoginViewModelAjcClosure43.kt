/*
 * Lets around advice proceed into handleAuthConnectTokenResponse_aroundBody42 with the view model,
 * the AuthConnectModel response, which may be null, and the JoinPoint. It returns null.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.mobile.postpay.auth.model.AuthConnectModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure43`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.handleAuthConnectTokenResponse_aroundBody42(
                args[0] as LoginViewModel,
                args[1] as AuthConnectModel?, args[2] as JoinPoint)
        return null
    }
}
