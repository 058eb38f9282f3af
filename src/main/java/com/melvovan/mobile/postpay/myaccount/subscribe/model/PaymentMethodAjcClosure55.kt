/*
 * Resumes the advised copy$default body: run unpacks the receiver, thirteen possibly-placeholder
 * arguments, the default mask, the marker and the join point, then forwards all seventeen values
 * in slot order.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PaymentMethod$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        // Slots 1 to 13 match copy's parameters; nullable casts let null slots through, but a
        // boxed value of another type throws ClassCastException.
        val billAddrID = this.state[1] as String?
        val cardHolderName = this.state[2] as String?
        val cardNb = this.state[3] as String?
        val cardType = this.state[4] as String?
        val cardTypeDisplayName = this.state[5] as String?
        val expMonth = this.state[6] as Int?
        val expYear = this.state[7] as String?
        val imgUrl = this.state[8] as String?
        val imgUrlNew = this.state[9] as String?
        val nickName = this.state[10] as String?
        val default = this.state[11] as Boolean?
        val ccID = this.state[12] as String?
        val paymentType = this.state[13] as Int?
        // bitmask of defaulted arguments and the trailing marker of the synthetic copy$default
        val mask = Conversions.intValue(this.state[14])
        // The marker is forwarded uncast, so any value stored in slot 15 reaches the body as is.
        val marker = this.state[15]
        val joinPoint = this.state[16] as JoinPoint
        // Slots must stay in this order: shifting the mask or the join point would hand the body
        // an unrelated value or make a cast fail.
        return PaymentMethod.`copy$default_aroundBody54`(
            paymentMethod,
            billAddrID,
            cardHolderName,
            cardNb,
            cardType,
            cardTypeDisplayName,
            expMonth,
            expYear,
            imgUrl,
            imgUrlNew,
            nickName,
            default,
            ccID,
            paymentType,
            mask,
            marker,
            joinPoint
        )
    }
}
