package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Closure for logShareEvent; nothing is returned, so run yields null regardless of what
        // the event logging does.
        OrderHistoryActivityKT.logShareEvent_aroundBody32(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint)
        return null
    }
}
