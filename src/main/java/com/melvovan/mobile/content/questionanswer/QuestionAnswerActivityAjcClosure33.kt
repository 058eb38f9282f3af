/*
 * Lets AspectJ around advice proceed into filterSelected_aroundBody32, unpacking the activity and
 * an int from the closure's state.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure33`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // Slot 1 holds a boxed int that Conversions.intValue unwraps before the call; slot 2 is
        // the join point.
        com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity.filterSelected_aroundBody32(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, org.aspectj.runtime.internal.Conversions.intValue(argsArray[1]), argsArray[2] as org.aspectj.lang.JoinPoint?)
        // Null is returned because the wrapped body yields no value.
        return null
    }
}
