/*
 * Lets around advice proceed into facebookLoginFlow$annotations_aroundBody14, which takes only the
 * JoinPoint at slot 0 and no view model target, and returns null.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure15`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.`facebookLoginFlow$annotations_aroundBody14`(
                args[0] as JoinPoint)
        return null
    }
}
