/*
 * Lets around advice proceed into access$showTip_aroundBody174, unpacking the fragment, an Android
 * View, a Context and the join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure175`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The View must sit at index 1 and the Context at index 2, matching the body's parameter
        // order.
        OrderDetailFragmentKT.`access$showTip_aroundBody174`(
            state[0] as OrderDetailFragmentKT?,
            state[1] as View?,
            state[2] as Context?,
            state[3] as JoinPoint?)
        return null
    }
}
