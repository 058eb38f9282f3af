package com.melvovan.mobile.myaccount.exclusivepage.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original getType body.
class `ItemType$AjcClosure3`(os: Array<out Any?>) : AroundClosure(os) {

    /**
     * Receiver in state slot 0, join point in slot 1; a different order throws ClassCastException.
     */
    override fun run(os: Array<out Any?>): Any? {
        return ItemType.getType_aroundBody2(this.state[0] as ItemType, this.state[1] as JoinPoint)
    }
}
