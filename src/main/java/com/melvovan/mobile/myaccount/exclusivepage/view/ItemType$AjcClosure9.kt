package com.melvovan.mobile.myaccount.exclusivepage.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original valueOf body.
class `ItemType$AjcClosure9`(os: Array<out Any?>) : AroundClosure(os) {

    /**
     * Expects the name string at state slot 0 and the JoinPoint at slot 1 for the casts.
     */
    override fun run(os: Array<out Any?>): Any? {
        return ItemType.valueOf_aroundBody8(this.state[0] as String, this.state[1] as JoinPoint)
    }
}
