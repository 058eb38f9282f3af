/*
 * Around closure carrying four state slots, the fragment, the View, the Bundle and the join point;
 * each is cast to its nullable type and forwarded, and run returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure15`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`onViewCreated_aroundBody14`(state[0] as CustomNotificationFragment?, state[1] as View?, state[2] as Bundle?, state[3] as JoinPoint?)
        return null
    }
}
