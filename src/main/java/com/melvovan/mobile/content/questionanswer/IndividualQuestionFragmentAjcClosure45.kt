/*
 * Lets AspectJ around advice proceed into getAnswerButton_aroundBody44 with the fragment and
 * JoinPoint from state slots 0 and 1, returning that body's value unchanged.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		return IndividualQuestionFragment.getAnswerButton_aroundBody44(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as JoinPoint
		)
	}
}
