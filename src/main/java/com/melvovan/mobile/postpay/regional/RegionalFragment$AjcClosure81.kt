/*
 * Lets an around advice resume `access$showDialogByApiResponse`: run passes a nullable
 * RegionalResponse to the body and returns its Boolean result as an object.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("ClassName")
class `RegionalFragment$AjcClosure81`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // booleanObject boxes the primitive result so it fits the Any? return type; for example,
        // true becomes Boolean.TRUE.
        val temp = Conversions.booleanObject(
            RegionalFragment.`access$showDialogByApiResponse_aroundBody80`(
                state[0] as RegionalFragment,
                state[1] as RegionalResponse?, state[2] as JoinPoint
            )
        )
        return temp
    }
}
