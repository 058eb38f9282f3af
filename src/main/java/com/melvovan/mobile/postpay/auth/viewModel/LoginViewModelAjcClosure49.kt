/*
 * Lets around advice proceed into handleGetLoginDictionaryResponse_aroundBody48 with the view
 * model, a LoginInfoModel that may be null and the JoinPoint, then returns null to the advice.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.mobile.core.models.legacy.LoginInfoModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure49`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.handleGetLoginDictionaryResponse_aroundBody48(
                args[0] as LoginViewModel,
                args[1] as LoginInfoModel?, args[2] as JoinPoint)
        return null
    }
}
