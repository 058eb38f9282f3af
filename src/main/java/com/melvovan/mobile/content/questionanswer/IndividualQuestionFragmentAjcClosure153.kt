/*
 * Lets AspectJ around advice proceed into _$_clearFindViewByIdCache_aroundBody152 with the
 * fragment and JoinPoint from state slots 0 and 1, returning null because that body returns
 * nothing.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure153`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		IndividualQuestionFragment.`_$_clearFindViewByIdCache_aroundBody152`(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as JoinPoint
		)
		return null
	}
}
