/*
 * Carries the network-error callback, error type and join point as state; when the crash aspect
 * runs it, run ignores its args and passes state 0 to 2 to onErrorBody.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class OrderDetailFragmentNetworkErrorClosure(
    vararg args: Any?
) : AroundClosure(args)
{
    override fun run(args: Array<out Any?>): Any?
    {
        OrderDetailFragmentNetworkErrorCallback.onErrorBody(
                state[0] as OrderDetailFragmentNetworkErrorCallback,
                state[1] as BaseCallback.NetworkErrorType?,
                state[2] as JoinPoint)

        return null
    }
}
