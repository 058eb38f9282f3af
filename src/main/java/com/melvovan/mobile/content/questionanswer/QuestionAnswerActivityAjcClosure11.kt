/*
 * Lets AspectJ around advice proceed into onActivityResult_aroundBody10 using the five values held
 * in the closure's state array.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure11`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // Slots 1 and 2 hold boxed ints that Conversions.intValue unwraps, slot 3 is the Intent
        // and slot 4 the join point; run's args parameter is not read.
        com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity.onActivityResult_aroundBody10(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, org.aspectj.runtime.internal.Conversions.intValue(argsArray[1]), org.aspectj.runtime.internal.Conversions.intValue(argsArray[2]), argsArray[3] as android.content.Intent?, argsArray[4] as org.aspectj.lang.JoinPoint?)
        // Null is returned because the wrapped body yields no value.
        return null
    }
}
