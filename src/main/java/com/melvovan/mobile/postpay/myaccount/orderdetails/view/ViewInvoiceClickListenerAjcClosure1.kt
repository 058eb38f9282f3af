/*
 * Around closure for ViewInvoiceClickListener. Its state has only the listener and the join point,
 * with no argument slot, and run returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class ViewInvoiceClickListenerAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ViewInvoiceClickListener.invokeBody(state[0] as ViewInvoiceClickListener, state[1] as JoinPoint)
        return null
    }
}
