/*
 * Lets AspectJ around advice proceed into access$getQUESTIONS$cp_aroundBody56, which takes no
 * activity, so state holds only the join point.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure57`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any {
        val argsArray = this.state
        val result = QuestionAnswerActivity.`access$getQUESTIONS$cp_aroundBody56`(argsArray[0] as org.aspectj.lang.JoinPoint?)
        // The int result is boxed with Conversions.intObject because run must return an object.
        return org.aspectj.runtime.internal.Conversions.intObject(result)
    }
}
