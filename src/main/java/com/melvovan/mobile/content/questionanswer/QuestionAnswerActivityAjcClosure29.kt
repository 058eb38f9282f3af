/*
 * Lets AspectJ around advice proceed into submitAnswer_aroundBody28, unpacking its arguments from
 * the closure's state array.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure29`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // Slot 0 is the activity, slot 1 the String argument and slot 2 the join point.
        com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity.submitAnswer_aroundBody28(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, argsArray[1] as String?, argsArray[2] as org.aspectj.lang.JoinPoint?)
        // Null is returned because the wrapped body yields no value.
        return null
    }
}
