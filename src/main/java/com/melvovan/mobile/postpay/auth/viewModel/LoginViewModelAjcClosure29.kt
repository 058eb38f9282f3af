/*
 * Lets around advice proceed into setLoginFlow_aroundBody28, unpacking the view model, a LoginFlow
 * that may be null and the JoinPoint.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.mobile.postpay.auth.LoginFlow
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure29`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.setLoginFlow_aroundBody28(
                args[0] as LoginViewModel,
                args[1] as LoginFlow?, args[2] as JoinPoint)
        // Returns null since the setter body has no result.
        return null
    }
}
