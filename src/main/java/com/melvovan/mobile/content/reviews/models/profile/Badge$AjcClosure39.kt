/*
 * Resumes hashCode under around advice by sending the stored Badge and JoinPoint to
 * Badge.hashCode_aroundBody38.
 */
package com.melvovan.mobile.content.reviews.models.profile

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `Badge$AjcClosure39`(args: Array<out Any>) : AroundClosure(args) {

    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val target = state[0]
        val joinPoint = state[1]
        // run must return an object, so Conversions.intObject boxes the int hash.
        return Conversions.intObject(Badge.hashCode_aroundBody38(target as Badge, joinPoint as JoinPoint))
    }
}
