/*
 * Lets AspectJ around advice proceed into onDestroyView_aroundBody154 with the fragment and
 * JoinPoint from state slots 0 and 1; a Throwable thrown by that body propagates out of run.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure155`(args: Array<Any?>) : AroundClosure(args) {

	@Throws(Throwable::class)
	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		IndividualQuestionFragment.onDestroyView_aroundBody154(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as JoinPoint
		)
		return null
	}
}
