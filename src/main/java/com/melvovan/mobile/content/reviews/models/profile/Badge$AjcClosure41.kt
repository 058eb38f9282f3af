/*
 * Resumes equals under around advice by passing the stored Badge, the compared object and the
 * JoinPoint to Badge.equals_aroundBody40.
 */
package com.melvovan.mobile.content.reviews.models.profile

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `Badge$AjcClosure41`(args: Array<out Any>) : AroundClosure(args) {

    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val target = state[0]
        // This value is left uncast because equals_aroundBody40 takes it as any object.
        val other = state[1]
        val joinPoint = state[2]
        // Conversions.booleanObject boxes the boolean result to fit the Any? return type of run.
        return Conversions.booleanObject(Badge.equals_aroundBody40(target as Badge, other, joinPoint as JoinPoint))
    }
}
