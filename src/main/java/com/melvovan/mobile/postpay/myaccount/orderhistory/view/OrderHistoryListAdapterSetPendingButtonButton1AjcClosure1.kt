/*
 * Lets an AspectJ around advice resume the setPendingButton action: run reads the action and join
 * point from state by position, calls invoke_aroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$setPendingButton$button$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val action = state[0]
        val point = state[1] as JoinPoint
        `OrderHistoryListAdapter$setPendingButton$button$1`.invoke_aroundBody0(action as `OrderHistoryListAdapter$setPendingButton$button$1`, point)
        return null
    }
}
