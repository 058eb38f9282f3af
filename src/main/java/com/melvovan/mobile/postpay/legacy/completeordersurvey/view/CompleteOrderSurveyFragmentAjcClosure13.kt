/*
 * Resumes fillOutView for an around advice, casting the captured state back to the fragment, the
 * Survey and the join point.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import com.melvovan.mobile.service.model.product.survey.Survey
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        CompleteOrderSurveyFragment.fillOutView_aroundBody12((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as Survey), (argsArray[2] as JoinPoint))
        // The body returns nothing, so run hands null back to the advice.
        return null
    }
}
