/*
 * Lets AspectJ around advice proceed into the MyListModel equals body. Slot 1, the compared
 * object, is passed uncast, and the boolean result is boxed for run's Any? return.
 */
package com.melvovan.mobile.prepay.cart.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListModel$AjcClosure33`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return Conversions.booleanObject(MyListModel.equals_aroundBody32(state[0] as MyListModel, state[1], state[2] as JoinPoint))
	}
}
