/*
 * Lets AspectJ around advice proceed into getPid_aroundBody0, taking the activity from state slot
 * 0 and the join point from slot 1.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure1`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // The body's result is handed back unchanged; run ignores its own args parameter and reads
        // only the captured state.
        val result: Any? = QuestionAnswerActivity.getPid_aroundBody0(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, argsArray[1] as org.aspectj.lang.JoinPoint?)
        return result
    }
}
