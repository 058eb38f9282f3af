/*
 * Resumes fillOutDESC for an around advice by casting the captured state back to the fragment, the
 * inflater, the SurveyQuestion and the join point.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.view.LayoutInflater
import com.melvovan.mobile.service.model.product.survey.SurveyQuestion
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // Slot order here must match the order the state array was built in, or the casts fail.
        CompleteOrderSurveyFragment.fillOutDESC_aroundBody20((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as LayoutInflater), (argsArray[2] as SurveyQuestion), (argsArray[3] as JoinPoint))
        return null
    }
}
