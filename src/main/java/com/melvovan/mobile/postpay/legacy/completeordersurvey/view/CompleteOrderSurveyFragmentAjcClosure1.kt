/*
 * Lets an AspectJ around advice resume onCreateView: the closure keeps the call's arguments in its
 * state array, and run casts them back and calls onCreateView_aroundBody0.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // The args passed to run are ignored and only the captured state is read, in the order
        // fragment, inflater, nullable container, nullable saved state, join point.
        return CompleteOrderSurveyFragment.onCreateView_aroundBody0((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as LayoutInflater), (argsArray[2] as ViewGroup?), (argsArray[3] as Bundle?), (argsArray[4] as JoinPoint))
    }
}
