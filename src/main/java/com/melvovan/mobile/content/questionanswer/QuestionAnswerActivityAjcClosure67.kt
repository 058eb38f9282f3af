/*
 * Lets AspectJ around advice proceed into _$_findCachedViewById_aroundBody66, unpacking the
 * activity and an int from the closure's state.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure67`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // Slot 1 holds a boxed int that Conversions.intValue unwraps; slot 2 is the join point,
        // and the body's result is returned unchanged.
        val result: Any? = QuestionAnswerActivity.`_$_findCachedViewById_aroundBody66`(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, org.aspectj.runtime.internal.Conversions.intValue(argsArray[1]), argsArray[2] as org.aspectj.lang.JoinPoint?)
        return result
    }
}
