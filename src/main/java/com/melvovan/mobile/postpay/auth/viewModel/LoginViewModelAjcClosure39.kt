/*
 * Lets around advice proceed into executeOnClick_aroundBody38, the overload taking a
 * FragmentActivity. The slots hold the view model, the activity, a LoginAccountType and the
 * JoinPoint, and either of the middle two may be null.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.login.auth.LoginAccountType
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LoginViewModel$AjcClosure39`(urs: Array<Any?>) : AroundClosure(urs) {
    override fun run(urs: Array<Any?>): Any? {
        val args: Array<out Any?> = this.state
        LoginViewModel.executeOnClick_aroundBody38(
                args[0] as LoginViewModel,
                args[1] as FragmentActivity?,
                args[2] as LoginAccountType?, args[3] as JoinPoint)
        return null
    }
}
