/*
 * Lets AspectJ around advice proceed into Question's getTopAnswers body by reading the instance
 * and join point back from the captured state array.
 */
package com.melvovan.mobile.content.questionanswer.models

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Question$AjcClosure9`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        return Question.getTopAnswers_aroundBody8(state[0] as Question?, state[1] as JoinPoint?)
    }
}
