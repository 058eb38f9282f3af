/*
 * Lets AspectJ around advice proceed into editAnswer_aroundBody22, unpacking the activity and
 * three String arguments from the closure's state.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure23`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // Slots 1 to 3 are the Strings in call order, each cast as nullable; slot 4 is the join
        // point.
        com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity.editAnswer_aroundBody22(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, argsArray[1] as String?, argsArray[2] as String?, argsArray[3] as String?, argsArray[4] as org.aspectj.lang.JoinPoint?)
        return null
    }
}
