/*
 * Lets AspectJ around advice proceed into the MyListModel copy$default body. run ignores its args,
 * reads the captured state array, unboxes slot 2 with Conversions.intValue and passes slot 4 as
 * the JoinPoint.
 */
package com.melvovan.mobile.prepay.cart.model

import com.melvovan.mobile.content.wishlistfolder.model.ProductInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListModel$AjcClosure27`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return MyListModel.`copy$default_aroundBody26`(state[0] as MyListModel, state[1] as ProductInfo?, Conversions.intValue(state[2]), state[3], state[4] as JoinPoint)
	}
}
