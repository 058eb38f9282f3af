/*
 * Lets around advice proceed into handleGetProfileResponse_aroundBody60, unpacking the view model,
 * a CustomerModel that may be null and the JoinPoint. It returns null, as the body yields nothing.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure61`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.handleGetProfileResponse_aroundBody60(
                args[0] as LoginViewModel,
                args[1] as CustomerModel?, args[2] as JoinPoint)
        return null
    }
}
