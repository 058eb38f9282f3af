package com.melvovan.mobile.myaccount.exclusivepage.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original values body.
class `ItemType$AjcClosure7`(os: Array<out Any?>) : AroundClosure(os) {

    /**
     * State slot 0 must hold the JoinPoint; nothing is taken from the run argument.
     */
    override fun run(os: Array<out Any?>): Any? {
        return ItemType.values_aroundBody6(this.state[0] as JoinPoint)
    }
}
