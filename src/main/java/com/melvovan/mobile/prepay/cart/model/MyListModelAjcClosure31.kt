/*
 * Lets AspectJ around advice proceed into the MyListModel hashCode body. The int result is boxed
 * with Conversions.intObject because run must return Any?.
 */
package com.melvovan.mobile.prepay.cart.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListModel$AjcClosure31`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return Conversions.intObject(MyListModel.hashCode_aroundBody30(state[0] as MyListModel, state[1] as JoinPoint))
	}
}
