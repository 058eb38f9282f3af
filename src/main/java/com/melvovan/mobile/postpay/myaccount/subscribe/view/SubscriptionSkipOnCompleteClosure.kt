/*
 * Lets AspectJ around advice proceed into SubscriptionSkipObserver's completion body, reading the
 * observer, the Boolean and the join point from the captured state by position.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class SubscriptionSkipOnCompleteClosure(os: Array<out Any>) :
        AroundClosure(os) {
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any> = this.getState() as Array<Any>
        SubscriptionSkipObserver.`onCompleteBody`((state[0] as SubscriptionSkipObserver), (state[1] as Boolean), (state[2] as JoinPoint))
        return null;
    }

}
