/*
 * AspectJ around closure for onRequestPermissionsResult: run unboxes the request code from
 * state[1], passes the permission-name array and the IntArray of grant results, then the join
 * point, and returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyAccountFragment$AjcClosure71`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`onRequestPermissionsResult_aroundBody70`(state[0] as MyAccountFragment?, Conversions.intValue(state[1]), state[2] as Array<String>?, state[3] as IntArray?, state[4] as JoinPoint?)
        return null
    }
}
