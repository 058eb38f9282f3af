/*
 * Lets AspectJ around advice proceed into setSeeAllQAs_aroundBody50, passing state slots 0 to 2 as
 * fragment, TextView and JoinPoint; a null slot is forwarded as null, and run returns null.
 */
package com.melvovan.mobile.content.questionanswer

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		IndividualQuestionFragment.setSeeAllQAs_aroundBody50(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as TextView,
			if (methodArgs[2] == null) null else methodArgs[2] as JoinPoint
		)
		return null
	}
}
