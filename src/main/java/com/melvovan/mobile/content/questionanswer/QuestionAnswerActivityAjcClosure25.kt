/*
 * Lets AspectJ around advice proceed into showAllAnswers_aroundBody24, unpacking its arguments
 * from the closure's state array.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure25`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // Slot 0 is the activity, slot 1 the String argument and slot 2 the join point.
        com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity.showAllAnswers_aroundBody24(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, argsArray[1] as String?, argsArray[2] as org.aspectj.lang.JoinPoint?)
        // Null is returned because the wrapped body yields no value.
        return null
    }
}
