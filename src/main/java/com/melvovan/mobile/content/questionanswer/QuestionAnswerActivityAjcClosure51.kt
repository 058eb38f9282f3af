/*
 * Lets AspectJ around advice proceed into shareQA_aroundBody50, unpacking the activity and a
 * Question from the closure's state.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure51`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // Slot 1 is cast to a nullable Question from the models package; slot 2 is the join point.
        com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity.shareQA_aroundBody50(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, argsArray[1] as com.melvovan.mobile.content.questionanswer.models.Question?, argsArray[2] as org.aspectj.lang.JoinPoint?)
        // Null is returned because the wrapped body yields no value.
        return null
    }
}
