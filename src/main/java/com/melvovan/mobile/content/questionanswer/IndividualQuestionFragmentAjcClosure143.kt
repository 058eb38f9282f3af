/*
 * Lets AspectJ around advice proceed into shareQA_aroundBody142 by unpacking the closure's stored
 * state: slot 0 is the fragment, slot 1 the Question and slot 2 the JoinPoint, and run then yields
 * null.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Question
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure143`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		IndividualQuestionFragment.shareQA_aroundBody142(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as Question,
			if (methodArgs[2] == null) null else methodArgs[2] as JoinPoint
		)
		return null
	}
}
