/*
 * Lets AspectJ around advice proceed into access$setQaFragment$p_aroundBody54, unpacking the
 * activity and a Fragment from the closure's state.
 */
package com.melvovan.mobile.content.questionanswer

class `QuestionAnswerActivity$AjcClosure55`(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val argsArray = this.state
        // Slot 1 is cast to a nullable androidx Fragment; slot 2 is the join point.
        com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity.`access$setQaFragment$p_aroundBody54`(argsArray[0] as com.melvovan.mobile.content.questionanswer.QuestionAnswerActivity?, argsArray[1] as androidx.fragment.app.Fragment?, argsArray[2] as org.aspectj.lang.JoinPoint?)
        // Null is returned because the wrapped body yields no value.
        return null
    }
}
