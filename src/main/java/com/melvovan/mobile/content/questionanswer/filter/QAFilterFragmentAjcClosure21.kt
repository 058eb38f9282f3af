package com.melvovan.mobile.content.questionanswer.filter

import com.melvovan.mobile.content.questionanswer.QuestionAnswerBaseListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure21`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slots are fragment, listener, join point; a null listener casts fine since the casts are
     * nullable, and run returns null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.setBaseListener_aroundBody20(state[0] as QAFilterFragment?, state[1] as QuestionAnswerBaseListener?, state[2] as JoinPoint?)
        return null
    }

}
