/*
 * Resumes refreshPrefetchMyaccount for around advice from six captured slots: the view model, a
 * list, the customer model, the avatar model, an int and the join point.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.AvatarModel
import com.melvovan.mobile.postpay.myaccount.model.CustomerModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyAccountViewModel$AjcClosure49`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // The list is cast only to List<*>, so its elements are not checked here, and
        // Conversions.intValue unboxes slot 4 into an int.
        MyAccountViewModel.refreshPrefetchMyaccount_aroundBody48(state[0] as MyAccountViewModel?, state[1] as List<*>?, state[2] as CustomerModel?, state[3] as AvatarModel?, Conversions.intValue(state[4]), state[5] as JoinPoint?)
        return null
    }
}
