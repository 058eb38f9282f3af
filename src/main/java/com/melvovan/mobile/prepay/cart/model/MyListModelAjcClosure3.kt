/*
 * Lets AspectJ around advice proceed into the MyListModel getProductImage body, casting captured
 * state slot 0 to the model and slot 1 to the JoinPoint.
 */
package com.melvovan.mobile.prepay.cart.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListModel$AjcClosure3`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return MyListModel.getProductImage_aroundBody2(state[0] as MyListModel, state[1] as JoinPoint)
	}
}
