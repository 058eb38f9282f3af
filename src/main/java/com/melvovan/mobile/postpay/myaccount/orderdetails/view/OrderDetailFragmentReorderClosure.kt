/*
 * Holds the reorder callback, its Int argument and the join point as state; run casts indices 0 to
 * 2 in that order, calls invokeBody and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class OrderDetailFragmentReorderClosure(
    vararg args: Any?
) : AroundClosure(args)
{
    override fun run(args: Array<out Any?>): Any?
    {
        OrderDetailFragmentReorderCallback.invokeBody(
                state[0] as OrderDetailFragmentReorderCallback,
                state[1] as Int?,
                state[2] as JoinPoint)

        return null
    }
}
