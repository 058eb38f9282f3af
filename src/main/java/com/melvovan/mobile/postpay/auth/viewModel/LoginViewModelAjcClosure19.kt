/*
 * Lets around advice proceed into setFacebookLoginFlow_aroundBody18. The state array must hold the
 * view model, then a FacebookLoginFlow or null, then the JoinPoint, in that order.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.mobile.postpay.auth.FacebookLoginFlow
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure19`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.setFacebookLoginFlow_aroundBody18(
                args[0] as LoginViewModel,
                args[1] as FacebookLoginFlow?, args[2] as JoinPoint)
        // Null is returned because the body produces no value.
        return null
    }
}
