/*
 * Lets AspectJ around advice proceed into access$getQaFragment$p_aroundBody52 with the activity in
 * state slot 0 and the join point in slot 1.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure53`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // The body's result is handed back unchanged.
        val result: Any? = QuestionAnswerActivity.`access$getQaFragment$p_aroundBody52`(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, argsArray[1] as org.aspectj.lang.JoinPoint?)
        return result
    }
}
