/*
 * Runs `access$shareWithRewardsCode_aroundBody108` on the fragment in state[0] with the JoinPoint
 * in state[1]. It then returns null and discards any result of the call.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure109`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`access$shareWithRewardsCode_aroundBody108`(
            state[0] as MyAccountFragment,
            state[1] as JoinPoint)
        return null
    }
}
