/*
 * Around closure for ObserveViewModelLambda7. It reads the observer, the ViewData and the join
 * point from state in that order, runs the static onChanged body and returns null because the body
 * returns nothing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse
import com.melvovan.mobile.core.models.ViewData
import org.aspectj.runtime.internal.AroundClosure

open class ObserveViewModelLambda7AjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(`args`: Array<Any>): Any? {
        // These are unchecked generic casts, so the element order must match the array built in
        // ObserveViewModelLambda7.onChanged.
        ObserveViewModelLambda7.onChanged_aroundBody0(state[0] as ObserveViewModelLambda7<Any?>, state[1] as ViewData<AlipayPaymentResponse>?, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
