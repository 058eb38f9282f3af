/*
 * Resumes the fillOutView access body for an around advice, unpacking the fragment, the Survey and
 * the join point from the captured state.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import com.melvovan.mobile.service.model.product.survey.Survey
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // The body returns nothing, so run yields null to the advice.
        CompleteOrderSurveyFragment.`access$fillOutView_aroundBody26`((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as Survey), (argsArray[2] as JoinPoint))
        return null
    }
}
