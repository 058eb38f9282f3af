/*
 * Runs access$showQuestionsCount_aroundBody270 as an AroundClosure, passing the receiver, a
 * Questions value and the JoinPoint from the state array.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.questionanswer.models.Questions
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure271`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Throwable is declared so exceptions from the body pass straight through run.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The slots are read in the order receiver, questions, JoinPoint; a wrongly typed slot
        // fails its cast before the body runs.
        ProductDetailFragmentV3RKt.`access$showQuestionsCount_aroundBody270`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as Questions?,
                state[2] as JoinPoint?
        )
        // The body returns nothing, so null is returned.
        return null
    }
}
