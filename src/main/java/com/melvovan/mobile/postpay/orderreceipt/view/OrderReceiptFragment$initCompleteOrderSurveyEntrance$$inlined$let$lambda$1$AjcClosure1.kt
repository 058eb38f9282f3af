/*
 * Lets AspectJ around advice proceed into the onClick body of the click listener built in
 * initCompleteOrderSurveyEntrance. State slot 0 holds that listener, slot 1 the clicked View and
 * slot 2 the join point.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$initCompleteOrderSurveyEntrance$$inlined$let$lambda$1$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    /**
     * The Throws annotation marks run, for Java callers, as able to throw any Throwable, and
     * exceptions from the click body pass up to the advice.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        var clickListener: `OrderReceiptFragment$initCompleteOrderSurveyEntrance$$inlined$let$lambda$1`? = state[0] as `OrderReceiptFragment$initCompleteOrderSurveyEntrance$$inlined$let$lambda$1`?
        var view: View? = state[1] as View?
        `OrderReceiptFragment$initCompleteOrderSurveyEntrance$$inlined$let$lambda$1`.onClick_aroundBody0(clickListener,
                view, ((state[2] as JoinPoint?)))
        return null
    }
}
