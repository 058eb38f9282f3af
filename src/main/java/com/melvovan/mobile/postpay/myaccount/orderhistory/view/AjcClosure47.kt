/*
 * Resumes the access$setFragmentsViewPager$p body of OrderHistoryActivityKT for around advice,
 * reading the activity, a nullable ViewPager and the JoinPoint from the state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import androidx.viewpager.widget.ViewPager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryActivityKT.`access$setFragmentsViewPager$p_aroundBody46`(state[0] as OrderHistoryActivityKT, state[1] as ViewPager?, state[2] as JoinPoint)
        // The setter yields no value, so run returns null.
        return null
    }
}
