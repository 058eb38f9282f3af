/*
 * AspectJ around closure whose run returns the getPrefetchViewModel body's result unchanged to the
 * proceeding advice; state holds the fragment first and the join point second.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return MyAccountFragment.`getPrefetchViewModel$com_melvovan_app_aroundBody4`(state[0] as MyAccountFragment?, state[1] as JoinPoint?)
    }
}
