/*
 * Bridges AspectJ around advice to getLoginAuthConnectTokenLiveData_aroundBody0 and returns that
 * body's value to the advice's proceed call.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure1`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        // Reads the array given to the constructor, so run ignores its own urs argument.
        val args: Array<out Any?> = this.state
        // A null or wrongly typed slot makes these casts throw before the body runs.
        return LoginViewModel.getLoginAuthConnectTokenLiveData_aroundBody0(
                args[0] as LoginViewModel, args[1] as JoinPoint)
    }
}
