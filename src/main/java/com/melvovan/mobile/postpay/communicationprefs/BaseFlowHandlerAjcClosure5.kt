/*
 * Runs showCommunicationChoiceDialog_aroundBody4 with the handler, a nullable Bundle, a nullable
 * OnDialogAction and the JoinPoint, taken from slots 0 to 3 in that order, and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseFlowHandler.`showCommunicationChoiceDialog_aroundBody4`(state[0] as BaseFlowHandler, state[1] as Bundle?, state[2] as OnDialogAction?, state[3] as JoinPoint)
        return null
    }
}
