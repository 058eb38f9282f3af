/*
 * Lets around advice proceed into setAccountType_aroundBody32 with the view model, a nullable
 * LoginAccountType and the JoinPoint from slots 0 to 2.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.mobile.login.auth.LoginAccountType
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure33`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.setAccountType_aroundBody32(
                args[0] as LoginViewModel,
                args[1] as LoginAccountType?, args[2] as JoinPoint)
        // No value comes from the body, so the closure returns null.
        return null
    }
}
