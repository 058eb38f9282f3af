/*
 * Lets AspectJ around advice proceed into setRecyclerView_aroundBody54, passing state slots 0 to 2
 * as fragment, RecyclerView and JoinPoint; the args given to run are ignored, and run returns
 * null.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `IndividualQuestionFragment$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val methodArgs = this.state
		IndividualQuestionFragment.setRecyclerView_aroundBody54(
			if (methodArgs[0] == null) null else methodArgs[0] as IndividualQuestionFragment,
			if (methodArgs[1] == null) null else methodArgs[1] as RecyclerView,
			if (methodArgs[2] == null) null else methodArgs[2] as JoinPoint
		)
		return null
	}
}
