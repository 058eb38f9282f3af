/*
 * Lets around advice proceed into callGetLoginDictionary_aroundBody46, passing the view model, two
 * nullable Strings from slots 1 and 2 in order, and the JoinPoint.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure47`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.callGetLoginDictionary_aroundBody46(
                args[0] as LoginViewModel,
                args[1] as String?, args[2] as String?, args[3] as JoinPoint)
        return null
    }
}
