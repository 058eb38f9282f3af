/*
 * Holds the refresh listener and its join point as state; run casts indices 0 and 1 and calls
 * onRefreshBody, returning null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class OrderDetailFragmentRefreshClosure(
    vararg args: Any?
) : AroundClosure(args)
{
    override fun run(args: Array<out Any?>): Any?
    {
        OrderDetailFragmentRefreshListener.onRefreshBody(
                state[0] as OrderDetailFragmentRefreshListener,
                state[1] as JoinPoint)

        return null
    }
}
