/*
 * Lets AspectJ around advice proceed into setQid_aroundBody18, passing state slots 0 to 2 as
 * fragment, String and JoinPoint; the args given to run are ignored in favour of the stored state.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		IndividualQuestionFragment.setQid_aroundBody18(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as String,
			if (methodArgs[2] == null) null else methodArgs[2] as JoinPoint
		)
		return null
	}
}
