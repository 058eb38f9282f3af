/*
 * Resumes component6 under around advice by forwarding the stored Badge and JoinPoint to
 * Badge.component6_aroundBody30.
 */
package com.melvovan.mobile.content.reviews.models.profile

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `Badge$AjcClosure31`(args: Array<out Any>) : AroundClosure(args) {

    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val target = state[0]
        val joinPoint = state[1]
        // Slot 0 must hold the Badge and slot 1 the JoinPoint, or the casts throw.
        return Badge.component6_aroundBody30(target as Badge, joinPoint as JoinPoint)
    }
}
