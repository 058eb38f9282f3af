/*
 * AspectJ around closure for loadPictureBmp: run passes the fragment, the ByteArray from state[1]
 * and the join point from state[2] to the body, returning null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`loadPictureBmp_aroundBody58`(state[0] as MyAccountFragment?, state[1] as ByteArray?, state[2] as JoinPoint?)
        return null
    }
}
