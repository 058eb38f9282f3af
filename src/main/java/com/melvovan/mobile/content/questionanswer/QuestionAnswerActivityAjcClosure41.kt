/*
 * Lets AspectJ around advice proceed into helpfulSelected_aroundBody40, unpacking the activity and
 * two Strings from the closure's state.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure41`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // Slots 1 and 2 are the Strings in call order, cast as nullable; slot 3 is the join point.
        com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity.helpfulSelected_aroundBody40(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, argsArray[1] as String?, argsArray[2] as String?, argsArray[3] as org.aspectj.lang.JoinPoint?)
        return null
    }
}
