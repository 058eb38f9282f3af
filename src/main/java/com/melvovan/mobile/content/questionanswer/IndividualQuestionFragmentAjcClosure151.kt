/*
 * Lets AspectJ around advice proceed into _$_findCachedViewById_aroundBody150 and returns that
 * body's result.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `IndividualQuestionFragment$AjcClosure151`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		// Slot 1 holds a boxed id, so Conversions.intValue unboxes it to the Int the body takes,
		// while the object slots are null-checked and cast.
		return IndividualQuestionFragment.`_$_findCachedViewById_aroundBody150`(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			Conversions.intValue(methodArgs[1]),
			if (methodArgs[2] == null) null else methodArgs[2] as JoinPoint
		)
	}
}
