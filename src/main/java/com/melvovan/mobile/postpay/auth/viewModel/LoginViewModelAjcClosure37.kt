/*
 * Lets around advice proceed into iniLoginFlow_aroundBody36 with the view model at slot 0 and the
 * JoinPoint at slot 1. It returns null, since the body gives nothing back.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure37`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.iniLoginFlow_aroundBody36(
                args[0] as LoginViewModel, args[1] as JoinPoint)
        return null
    }
}
