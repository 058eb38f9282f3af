package com.melvovan.mobile.myaccount.exclusivepage.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original getType body.
class `ItemType$AjcClosure1`(os: Array<out Any?>) : AroundClosure(os) {

    /**
     * Receiver is taken from state slot 0 and join point from slot 1; the run argument is ignored.
     */
    override fun run(os: Array<out Any?>): Any? {
        return ItemType.getType_aroundBody0(this.state[0] as ItemType, this.state[1] as JoinPoint)
    }
}
