package com.melvovan.mobile.myaccount.exclusivepage.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original $values body.
class `ItemType$AjcClosure15`(os: Array<out Any?>) : AroundClosure(os) {

    /**
     * The JoinPoint must sit in state slot 0; the run parameter itself is never read.
     */
    override fun run(os: Array<out Any?>): Any? {
        return ItemType.`$values_aroundBody14`(this.state[0] as JoinPoint)
    }
}
