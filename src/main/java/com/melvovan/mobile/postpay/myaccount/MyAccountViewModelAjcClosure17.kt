/*
 * Resumes onAvatarFetchSuccess for around advice. The state slots hold the view model, the
 * ProfilePictureJsonModel and the join point, in that order.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$AjcClosure17`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // A slot holding another type throws ClassCastException before the body runs.
        MyAccountViewModel.onAvatarFetchSuccess_aroundBody16(state[0] as MyAccountViewModel?, state[1] as ProfilePictureJsonModel?, state[2] as JoinPoint?)
        return null
    }
}
