/*
 * Resumes the wrapped initCompleteOrderSurveyEntrance body for AspectJ around advice. It reads the
 * fragment, a nullable Survey and the JoinPoint from state slots 0 to 2, and returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import com.melvovan.mobile.service.model.product.survey.Survey

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure173`(args: Array<Any>) : AroundClosure(args) {

    /**
     * Declares to Java callers that anything the survey body throws propagates out of run.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.initCompleteOrderSurveyEntrance_aroundBody172(state[0] as OrderReceiptFragment, state[1] as Survey?, state[2] as JoinPoint)
        return null
    }
}
