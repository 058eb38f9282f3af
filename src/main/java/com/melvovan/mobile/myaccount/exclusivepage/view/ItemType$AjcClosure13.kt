package com.melvovan.mobile.myaccount.exclusivepage.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original $values body.
class `ItemType$AjcClosure13`(os: Array<out Any?>) : AroundClosure(os) {

    /**
     * Only state slot 0 is read and cast to JoinPoint; the os argument is unused.
     */
    override fun run(os: Array<out Any?>): Any? {
        return ItemType.`$values_aroundBody12`(this.state[0] as JoinPoint)
    }
}
