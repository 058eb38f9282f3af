/*
 * Resumes the wrapped onCreateView body for AspectJ around advice and returns the body's result.
 * The fragment, nullable LayoutInflater, ViewGroup and Bundle, then the JoinPoint, come from state
 * slots 0 to 4.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure161`(args: Array<Any>) : AroundClosure(args) {

    /**
     * Declares to Java callers that run may throw anything the onCreateView body throws.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReceiptFragment.onCreateView_aroundBody160(state[0] as OrderReceiptFragment, state[1] as LayoutInflater?, state[2] as ViewGroup?, state[3] as Bundle?, state[4] as JoinPoint)
    }
}
