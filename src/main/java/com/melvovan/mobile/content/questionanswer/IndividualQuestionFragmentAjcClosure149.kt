/*
 * Lets AspectJ around advice proceed into access$setQuestion$p_aroundBody148, passing state slots
 * 0 to 2 as fragment, Question and JoinPoint.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Question
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure149`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		IndividualQuestionFragment.`access$setQuestion$p_aroundBody148`(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as Question,
			if (methodArgs[2] == null) null else methodArgs[2] as JoinPoint
		)
		// The body returns nothing, so proceeding through this closure yields null.
		return null
	}
}
