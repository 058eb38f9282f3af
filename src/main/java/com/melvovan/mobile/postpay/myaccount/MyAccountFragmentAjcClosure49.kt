/*
 * AspectJ around closure for setMfaContainer: run takes the same CustomerModel slot layout as
 * setProfile's closure, fragment, model, join point, and returns null after the body.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.CustomerModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`setMfaContainer_aroundBody48`(state[0] as MyAccountFragment?, state[1] as CustomerModel?, state[2] as JoinPoint?)
        return null
    }
}
