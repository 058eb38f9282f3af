/*
 * Lets around advice proceed into the fragment getter, returning
 * getMRewardsAppliedTextView_aroundBody124's result from the fragment and join point in state.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure125`(args: Array<out Any>) : AroundClosure(
    args
) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        return OrderReceiptFragment.getMRewardsAppliedTextView_aroundBody124(
            state[0] as OrderReceiptFragment,
            state[1] as JoinPoint
        )
    }
}
