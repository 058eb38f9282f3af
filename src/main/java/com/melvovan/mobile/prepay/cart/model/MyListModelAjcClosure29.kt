/*
 * Lets AspectJ around advice proceed into the MyListModel toString body. run ignores its args and
 * casts captured state slots 0 and 1.
 */
package com.melvovan.mobile.prepay.cart.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListModel$AjcClosure29`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return MyListModel.toString_aroundBody28(state[0] as MyListModel, state[1] as JoinPoint)
	}
}
