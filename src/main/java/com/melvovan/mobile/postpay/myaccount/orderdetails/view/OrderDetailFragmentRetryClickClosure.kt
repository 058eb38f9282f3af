/*
 * Holds the retry listener, the clicked View and the join point; when the crash aspect runs it,
 * run casts state 0 to 2 in that order and calls onClickBody.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class OrderDetailFragmentRetryClickClosure(
    vararg args: Any?
) : AroundClosure(args)
{
    override fun run(args: Array<out Any?>): Any?
    {
        OrderDetailFragmentRetryClickListener.onClickBody(
                state[0] as OrderDetailFragmentRetryClickListener,
                state[1] as View?,
                state[2] as JoinPoint)

        return null
    }
}
