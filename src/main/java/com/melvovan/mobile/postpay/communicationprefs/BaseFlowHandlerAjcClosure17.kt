/*
 * Calls callApi_aroundBody16 with seven state slots: the handler, two nullable strings, a
 * ProcessStatus, an AnalyticsEvent.EventType, another string, then the JoinPoint. A slot packed in
 * another order fails its cast.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseFlowHandler.`callApi_aroundBody16`(state[0] as BaseFlowHandler, state[1] as String?, state[2] as String?, state[3] as ProcessStatus?, state[4] as AnalyticsEvent.EventType?, state[5] as String?, state[6] as JoinPoint)
        return null
    }
}
