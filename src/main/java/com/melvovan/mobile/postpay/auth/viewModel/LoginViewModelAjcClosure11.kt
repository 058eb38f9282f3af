/*
 * Lets around advice proceed into getGoogleLoginFlow_aroundBody10 and hands back its result, with
 * the LoginViewModel at slot 0 and the JoinPoint at slot 1.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure11`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        return LoginViewModel.getGoogleLoginFlow_aroundBody10(
                args[0] as LoginViewModel, args[1] as JoinPoint)
    }
}
