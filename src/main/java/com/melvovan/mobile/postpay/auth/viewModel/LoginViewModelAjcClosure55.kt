/*
 * Lets around advice proceed into getProfile_aroundBody54 with the view model and JoinPoint from
 * slots 0 and 1, and returns null since nothing comes back.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure55`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.getProfile_aroundBody54(
                args[0] as LoginViewModel, args[1] as JoinPoint)
        return null
    }
}
