/*
 * Holds the observer, the list and the join point so the aspect can run the weight response body.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalListItem

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WeightApiResponseObserverClosure(args:Array<Any?>): AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The casts depend on the array order set in onChanged: observer, list, point.
        WeightApiResponseObserver.aroundBody0(state[0] as WeightApiResponseObserver, state[1] as List<RegionalListItem?>?, state[2] as JoinPoint)
        return null
    }
}
