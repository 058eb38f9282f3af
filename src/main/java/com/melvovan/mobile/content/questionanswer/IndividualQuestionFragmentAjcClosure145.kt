/*
 * Lets AspectJ around advice proceed into showVoteErrorMessage_aroundBody144, casting state slot 0
 * to the fragment, slot 1 to an element-untyped List and slot 2 to the JoinPoint; any Throwable
 * from that body leaves run unchanged.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure145`(args: Array<Any?>) : AroundClosure(args) {

	@Throws(Throwable::class)
	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		IndividualQuestionFragment.showVoteErrorMessage_aroundBody144(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as List<*>,
			if (methodArgs[2] == null) null else methodArgs[2] as JoinPoint
		)
		return null
	}
}
