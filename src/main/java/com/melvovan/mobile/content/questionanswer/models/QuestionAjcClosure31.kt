/*
 * Lets AspectJ around advice proceed into Question's copy$default body, unpacking the instance,
 * six property values and two extra arguments from the captured state.
 */
package com.melvovan.mobile.content.questionanswer.models

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Question$AjcClosure31`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // state[7] is turned into a primitive Int through Conversions.intValue, state[8] is passed
        // on without a cast, and slot 9 holds the join point.
        return Question.`copy$default_aroundBody30`(state[0] as Question?, state[1] as Int?, state[2] as String?, state[3] as List<*>?, state[4] as Int?, state[5] as String?, state[6] as ProductInfo?, Conversions.intValue(state[7]), state[8], state[9] as JoinPoint?)
    }
}
