/*
 * Lets around advice proceed into setFingerPrintFlow_aroundBody24 with the view model, a nullable
 * FingerPrintFlow and the JoinPoint, held in slots 0, 1 and 2.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.mobile.postpay.auth.FingerPrintFlow
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure25`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        // Slot 1 may be null, but slots 0 and 2 must not be, or their non-null casts throw.
        LoginViewModel.setFingerPrintFlow_aroundBody24(
                args[0] as LoginViewModel,
                args[1] as FingerPrintFlow?, args[2] as JoinPoint)
        return null
    }
}
