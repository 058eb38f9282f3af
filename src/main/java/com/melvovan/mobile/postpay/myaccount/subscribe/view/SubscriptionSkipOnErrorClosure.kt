/*
 * Lets AspectJ around advice proceed into SubscriptionSkipObserver's error body; the captured
 * state must hold the observer, the Throwable and the join point at indexes 0 to 2.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class SubscriptionSkipOnErrorClosure(os: Array<out Any>) :
        AroundClosure(os) {
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any> = this.getState() as Array<Any>
        SubscriptionSkipObserver.`onGetErrorMessageBody`((state[0] as SubscriptionSkipObserver), (state[1] as Throwable), (state[2] as JoinPoint))
        return null;
    }

}
