/*
 * Around-closure that passes the fragment, the nullable RegionalResponse and the join point to the
 * showDialogByApiResponse body; because run must return an object, Conversions.booleanObject boxes
 * the body's boolean result, so run never returns null.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RegionalFragment$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any {
        return Conversions.booleanObject(RegionalFragment.showDialogByApiResponse_aroundBody32(state[0] as RegionalFragment, state[1] as RegionalResponse?, state[2] as JoinPoint))
    }
}
