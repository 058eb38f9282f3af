/*
 * Lets around advice proceed into setGoogleLoginFlow_aroundBody12, passing the view model, a
 * GoogleLoginFlow that may be null and the JoinPoint from slots 0 to 2.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.mobile.postpay.auth.GoogleLoginFlow
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure13`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.setGoogleLoginFlow_aroundBody12(
                args[0] as LoginViewModel,
                args[1] as GoogleLoginFlow?, args[2] as JoinPoint)
        // The setter body yields no value, so proceed gets null.
        return null
    }
}
