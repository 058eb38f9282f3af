/*
 * AspectJ around closure for setProfile: run casts state[1] to CustomerModel, passes it with the
 * fragment from state[0] and the join point from state[2], then returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.CustomerModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`setProfile_aroundBody46`(state[0] as MyAccountFragment?, state[1] as CustomerModel?, state[2] as JoinPoint?)
        return null
    }
}
