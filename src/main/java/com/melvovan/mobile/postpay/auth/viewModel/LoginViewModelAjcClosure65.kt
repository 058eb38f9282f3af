/*
 * Lets around advice proceed into access$handleAuthConnectTokenResponse_aroundBody64, not the body
 * closure 43 calls. It passes the view model, a nullable AuthConnectModel and the JoinPoint, and
 * returns null.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.mobile.postpay.auth.model.AuthConnectModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure65`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.`access$handleAuthConnectTokenResponse_aroundBody64`(
                args[0] as LoginViewModel,
                args[1] as AuthConnectModel?, args[2] as JoinPoint)
        return null
    }
}
