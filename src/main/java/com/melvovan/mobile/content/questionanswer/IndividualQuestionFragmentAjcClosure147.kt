/*
 * Lets AspectJ around advice proceed into access$getQuestion$p_aroundBody146 with the fragment and
 * JoinPoint taken from state slots 0 and 1, handing back whatever that body returns.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure147`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		return IndividualQuestionFragment.`access$getQuestion$p_aroundBody146`(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as JoinPoint
		)
	}
}
