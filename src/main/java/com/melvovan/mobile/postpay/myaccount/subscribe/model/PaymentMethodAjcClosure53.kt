/*
 * Resumes the advised copy body for around advice: run unpacks the receiver, thirteen property
 * arguments and the join point from fixed state slots, then forwards them in that order.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        // Slots 1 to 13 follow copy's parameter order; each cast is nullable, so a null slot
        // passes through, while a value of the wrong type throws ClassCastException.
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
        val joinPoint = this.state[14] as JoinPoint
        // The join point, in slot 14 after the arguments, goes last here as well.
        return PaymentMethod.copy_aroundBody52(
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
            joinPoint
        )
    }
}
