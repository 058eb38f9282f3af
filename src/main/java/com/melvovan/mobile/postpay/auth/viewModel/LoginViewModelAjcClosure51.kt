/*
 * Lets around advice proceed into handleLoginResponse_aroundBody50, which takes two Int arguments.
 * They sit boxed in slots 1 and 2, with the Intent and JoinPoint at slots 3 and 4.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `LoginViewModel$AjcClosure51`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.handleLoginResponse_aroundBody50(
                args[0] as LoginViewModel,
                Conversions.intValue(args[1]),
                Conversions.intValue(args[2]),
                args[3] as Intent?, args[4] as JoinPoint)
        return null
    }
}
