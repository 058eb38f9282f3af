/*
 * Calls setCurrentState_aroundBody4 with the view model, the STATUS value from slot 1 and the
 * JoinPoint from slot 2. A null in slot 1 fails the non-null STATUS cast. run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import com.melvovan.mobile.base.legacy.classes.STATUS
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewArrivalViewModel$AjcClosure5`(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        NewArrivalViewModel.setCurrentState_aroundBody4(state[0] as NewArrivalViewModel, state[1] as STATUS, state[2] as JoinPoint)
        return null
    }
}
