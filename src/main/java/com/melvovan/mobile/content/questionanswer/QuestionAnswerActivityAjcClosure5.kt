/*
 * Lets AspectJ around advice proceed into getQid_aroundBody4, taking the activity from state slot
 * 0 and the join point from slot 1.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure5`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // The body's result is handed back unchanged; run's own args parameter is not read.
        val result: Any? = QuestionAnswerActivity.getQid_aroundBody4(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, argsArray[1] as org.aspectj.lang.JoinPoint?)
        return result
    }
}
