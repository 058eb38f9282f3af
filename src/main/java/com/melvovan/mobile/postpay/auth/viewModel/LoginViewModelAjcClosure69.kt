/*
 * Lets around advice proceed into access$handleGetLoginDictionaryResponse_aroundBody68, a separate
 * entry from closure 49's body. It passes the view model, a nullable LoginInfoModel and the
 * JoinPoint, then returns null.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.mobile.core.models.legacy.LoginInfoModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure69`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.`access$handleGetLoginDictionaryResponse_aroundBody68`(
                args[0] as LoginViewModel, args[1] as LoginInfoModel?,
                args[2] as JoinPoint)
        return null
    }
}
