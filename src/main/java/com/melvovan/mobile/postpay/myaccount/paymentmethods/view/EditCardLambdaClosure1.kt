/*
 * Unpacks the lambda, the card and the join point from state slots 0 to 2 and passes them to
 * EditCardLambda.invokeBody; a slot of the wrong type fails with a ClassCastException.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class EditCardLambdaClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        EditCardLambda.invokeBody(
            this.state[0] as EditCardLambda,
            this.state[1] as CreditCardsItem,
            this.state[2] as JoinPoint
        )
        return null
    }
}
