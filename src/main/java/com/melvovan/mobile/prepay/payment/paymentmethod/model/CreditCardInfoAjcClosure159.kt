package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure159`(args: Array<Any>) : AroundClosure(args)  {

	override fun run(args: Array<Any>): Any? {
		val state = this.state
		// An uncast slot is passed on as Any. A slot holding the wrong type throws
		// ClassCastException here, before copy_aroundBody158 runs.
		val ret = CreditCardInfo.copy_aroundBody158((state[0] as CreditCardInfo), state[1 /* p0 */], state[2 /* p1 */], state[3 /* p2 */], (state[4 /* p3 */] as Int?), state[5 /* p4 */], (state[6 /* p5 */] as String?), (state[7 /* p6 */] as String?), state[8 /* p7 */], (state[9 /* p8 */] as String?), (state[10 /* p9 */] as String?), state[11 /* p10 */], (state[12 /* p11 */] as String?), (state[13 /* p12 */] as Int?), (state[14 /* p13 */] as String?), (state[15 /* p14 */] as String?), (state[16 /* p15 */] as Int?), (state[17 /* p16 */] as String?), (state[18 /* p17 */] as String?), state[19 /* p18 */], (state[20 /* p19 */] as Int?), (state[21 /* p20 */] as Int?), (state[22 /* p21 */] as Int?), (state[23 /* p22 */] as Boolean?), state[24 /* p23 */], (state[25 /* p24 */] as String?), state[26 /* p25 */], state[27 /* p26 */], (state[28 /* p27 */] as Int?), (state[29 /* p28 */] as String?), state[30 /* p29 */], state[31 /* p30 */], state[32 /* p31 */], (state[33 /* p32 */] as Int?), (state[34 /* p33 */] as Int?), state[35 /* p34 */], (state[36 /* thisJoinPoint */] as JoinPoint))
		return ret
	}
}
