/*
 * Lets around advice proceed into access$handleAuthConnectTokenError_aroundBody66, distinct from
 * the body closure 45 calls. It passes only the view model and JoinPoint and returns null.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure67`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.`access$handleAuthConnectTokenError_aroundBody66`(
                args[0] as LoginViewModel, args[1] as JoinPoint)
        return null
    }
}
