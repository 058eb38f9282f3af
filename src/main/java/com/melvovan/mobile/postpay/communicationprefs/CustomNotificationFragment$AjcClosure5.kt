/*
 * Around closure whose state holds the fragment, an Array of Boolean and the join point; run casts
 * each slot to its nullable type, forwards them in order to the static body and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure5`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`setFlagsArray_aroundBody4`(state[0] as CustomNotificationFragment?, state[1] as Array<Boolean>?, state[2] as JoinPoint?)
        return null
    }
}
