/*
 * Replays ShippingMethod.copy_aroundBody52 for AspectJ around advice. It unpacks the receiver and
 * thirteen copy arguments from the state captured when the closure was built.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import java.util.Date
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingMethod$AjcClosure53`(array: Array<out Any?>) : AroundClosure(array) {
	override fun run(args: Array<out Any?>): Any? {
		var obj = this.state[0] as ShippingMethod
		// Slots 1 to 13 must follow the parameter order, with the JoinPoint at slot 14. The
		// nullable casts let nulls through, and the List cast checks only that the value is a
		// List.
		val p1 = this.state[1] as String?
		val p2 = this.state[2] as Date?
		val p3 = this.state[3] as String?
		val p4 = this.state[4] as String?
		val p5 = this.state[5] as String?
		val p6 = this.state[6] as Boolean?
		val p7 = this.state[7] as String?
		val p8 = this.state[8] as String?
		val p9 = this.state[9] as String?
		val p10 = this.state[10] as Date?
		val p11 = this.state[11] as String?
		val p12 = this.state[12] as List<String>?
		val p13 = this.state[13] as UnavailNotes?
		val joinPoint = this.state[14] as JoinPoint

		return ShippingMethod.copy_aroundBody52(obj, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, joinPoint)
	}
}
