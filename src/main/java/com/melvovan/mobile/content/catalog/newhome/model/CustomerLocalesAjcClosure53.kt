/*
 * Proceeds into writeToParcel_aroundBody52 with the receiver in state[0], the Parcel in state[1],
 * an Int unboxed from state[2] and the JoinPoint in state[3].
 */
package com.melvovan.mobile.content.catalog.newhome.model

import android.os.Parcel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomerLocales$AjcClosure53`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.state
        CustomerLocales.writeToParcel_aroundBody52(state[0] as CustomerLocales, state[1] as Parcel, Conversions.intValue(state[2]), state[3] as JoinPoint)
        // The body yields no value, so run returns null to the advice.
        return null
    }
}
