package com.melvovan.mobile.myaccount.exclusivepage.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original values body.
class `ItemType$AjcClosure5`(os: Array<out Any?>) : AroundClosure(os) {

    /**
     * Reads the JoinPoint from state slot 0; the array passed to run is ignored.
     */
    override fun run(os: Array<out Any?>): Any? {
        return ItemType.values_aroundBody4(this.state[0] as JoinPoint)
    }
}
