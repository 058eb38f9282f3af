/*
 * Resumes the questions-count display body from AspectJ around advice, passing the fragment, the
 * Questions model from slot 1 and the join point, and returning null afterwards.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.questionanswer.models.Questions
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure89`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val questions = state[1] as Questions?
        val joinPoint = state[2] as JoinPoint?
        ProductDetailFragmentV3RKt.showQuestionsCount_aroundBody88(fragment, questions, joinPoint)
        return null
    }
}
