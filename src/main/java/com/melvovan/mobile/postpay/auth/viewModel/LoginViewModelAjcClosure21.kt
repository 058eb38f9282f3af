/*
 * Lets around advice proceed into fingerPrintFlow$annotations_aroundBody20. Only a JoinPoint is
 * read, from slot 0, and the closure always returns null.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure21`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.`fingerPrintFlow$annotations_aroundBody20`(
                args[0] as JoinPoint)
        return null
    }
}
