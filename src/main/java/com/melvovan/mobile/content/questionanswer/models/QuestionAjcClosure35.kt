/*
 * Lets AspectJ around advice proceed into Question's hashCode body, using the instance and join
 * point from the captured state.
 */
package com.melvovan.mobile.content.questionanswer.models

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Question$AjcClosure35`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // The body returns a primitive Int, which Conversions.intObject boxes because run must
        // return an object.
        return Conversions.intObject(Question.hashCode_aroundBody34(state[0] as Question?, state[1] as JoinPoint?))
    }
}
