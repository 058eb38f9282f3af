package com.melvovan.mobile.myaccount.exclusivepage.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original valueOf body.
class `ItemType$AjcClosure11`(os: Array<out Any?>) : AroundClosure(os) {

    /**
     * Expects the name string in state slot 0 and the JoinPoint in slot 1, else casts fail.
     */
    override fun run(os: Array<out Any?>): Any? {
        return ItemType.valueOf_aroundBody10(this.state[0] as String, this.state[1] as JoinPoint)
    }
}
