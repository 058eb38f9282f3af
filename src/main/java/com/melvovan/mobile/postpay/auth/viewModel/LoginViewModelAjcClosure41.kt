/*
 * Lets around advice proceed into executeOnClick_aroundBody40, the overload taking a BaseFragment
 * instead of an activity. Its state must not be given to the FragmentActivity closure, or the cast
 * at slot 1 fails.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.login.auth.LoginAccountType
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure41`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.executeOnClick_aroundBody40(
                args[0] as LoginViewModel,
                args[1] as BaseFragment?,
                args[2] as LoginAccountType?, args[3] as JoinPoint)
        return null
    }
}
