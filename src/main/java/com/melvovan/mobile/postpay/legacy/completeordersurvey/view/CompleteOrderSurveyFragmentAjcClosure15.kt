/*
 * Resumes fillOutRanking for an around advice by reading the fragment, inflater, SurveyQuestion
 * and join point from the state array captured at construction.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.view.LayoutInflater
import com.melvovan.mobile.service.model.product.survey.SurveyQuestion
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // The casts rely on the slot order the state was filled in; a mismatch fails with
        // ClassCastException.
        CompleteOrderSurveyFragment.fillOutRanking_aroundBody14((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as LayoutInflater), (argsArray[2] as SurveyQuestion), (argsArray[3] as JoinPoint))
        return null
    }
}
