/*
 * Lets AspectJ around advice proceed into getNoQAMessage_aroundBody40 with the fragment and
 * JoinPoint from state slots 0 and 1, returning that body's value unchanged.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		return IndividualQuestionFragment.getNoQAMessage_aroundBody40(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as JoinPoint
		)
	}
}
