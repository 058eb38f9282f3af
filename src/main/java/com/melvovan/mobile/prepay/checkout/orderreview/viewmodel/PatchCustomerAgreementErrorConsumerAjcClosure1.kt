/*
 * Closure that CrashHandleAspect's join point runs to reach PatchCustomerAgreementErrorConsumer's
 * body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PatchCustomerAgreementErrorConsumerAjcClosure1(
    args: Array<Any?>
) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        // Values come from state, the array given to the constructor, and not from the run
        // argument. Index 0 is the consumer, 1 the throwable and 2 the join point.
        val consumer: PatchCustomerAgreementErrorConsumer = state[0] as PatchCustomerAgreementErrorConsumer
        val t: Throwable = state[1] as Throwable
        PatchCustomerAgreementErrorConsumer.accept_aroundBody0(consumer, t, state[2] as JoinPoint)
        return null
    }
}
