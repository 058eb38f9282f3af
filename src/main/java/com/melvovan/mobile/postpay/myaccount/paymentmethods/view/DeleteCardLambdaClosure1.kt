/*
 * Runs DeleteCardLambda.invokeBody from its state array, which must hold the lambda, the non-null
 * CreditCardsItem and the join point in slots 0 to 2. It returns null because the body returns
 * Unit.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class DeleteCardLambdaClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        DeleteCardLambda.invokeBody(
            this.state[0] as DeleteCardLambda,
            this.state[1] as CreditCardsItem,
            this.state[2] as JoinPoint
        )
        return null
    }
}
