/*
 * Lets AspectJ around advice proceed into setBaseListener_aroundBody28, passing state slots 0 to 2
 * as fragment, QuestionAnswerBaseListener and JoinPoint; run returns null since that body returns
 * nothing.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		IndividualQuestionFragment.setBaseListener_aroundBody28(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as QuestionAnswerBaseListener,
			if (methodArgs[2] == null) null else methodArgs[2] as JoinPoint
		)
		return null
	}
}
