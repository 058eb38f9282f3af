/*
 * Lets AspectJ around advice proceed into resetFilters_aroundBody30 with the activity in state
 * slot 0 and the join point in slot 1.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure31`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity.resetFilters_aroundBody30(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, argsArray[1] as org.aspectj.lang.JoinPoint?)
        // Null is returned because the wrapped body yields no value.
        return null
    }
}
