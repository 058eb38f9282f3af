/*
 * Proceeds into Creator.createFromParcel_aroundBody2 with the Creator in state[0], the Parcel in
 * state[1] and the JoinPoint in state[2], returning whatever the body builds.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import android.os.Parcel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerLocales$Creator$AjcClosure3`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.state
        return CustomerLocales.Creator.createFromParcel_aroundBody2(state[0] as CustomerLocales.Creator, state[1] as Parcel, state[2] as JoinPoint)
    }
}
