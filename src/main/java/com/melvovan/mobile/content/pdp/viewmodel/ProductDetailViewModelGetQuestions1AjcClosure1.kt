/*
 * Invoked by AspectJ when the aspect proceeds, run casts the state slots back to the consumer, the
 * Questions response and the join point, then calls acceptAroundBody1 and returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.product.questionanswer.models.Questions

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getQuestions$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        `ProductDetailViewModel$getQuestions$1`.acceptAroundBody1(state[0] as `ProductDetailViewModel$getQuestions$1`<*>, state[1] as Questions, state[2] as JoinPoint)
        return null
    }
}
