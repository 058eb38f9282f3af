/*
 * Lets around advice proceed into ProfileInfo.copy$default_aroundBody106, unpacking the receiver,
 * 26 field values and two extra arguments from state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import com.melvovan.mobile.content.reviews.models.profile.Badge
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProfileInfo$AjcClosure107`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		// Slots 1 to 26 match the copy closure. Slot 27 is unboxed to a primitive Int through
		// Conversions.intValue, slot 28 passes through uncast, and slot 29 is the join point. The
		// non-null casts on slots 0 and 29 throw if those slots hold null.
		return ProfileInfo.`copy$default_aroundBody106`(
			this.state[0] as ProfileInfo,
			this.state[1] as Boolean?,
			this.state[2] as String?,
			this.state[3] as String?,
			this.state[4] as String?,
			this.state[5] as String?,
			this.state[6] as String?,
			this.state[7] as String?,
			this.state[8] as Int?,
			this.state[9] as String?,
			this.state[10] as String?,
			this.state[11] as Boolean?,
			this.state[12] as Image?,
			this.state[13] as Boolean?,
			this.state[14] as String?,
			this.state[15] as String?,
			this.state[16] as String?,
			this.state[17] as String?,
			this.state[18] as String?,
			this.state[19] as Int?,
			this.state[20] as String?,
			this.state[21] as Boolean?,
			this.state[22] as String?,
			this.state[23] as FlaggedProperies?,
			this.state[24] as String?,
			this.state[25] as String?,
			this.state[26] as Badge?,
			Conversions.intValue(this.state[27]),
			this.state[28],
			this.state[29] as JoinPoint
		)
	}
}
