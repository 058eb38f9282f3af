/*
 * Resumes toString under around advice by handing the stored Badge and JoinPoint to
 * Badge.toString_aroundBody36 and returning its string.
 */
package com.melvovan.mobile.content.reviews.models.profile

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `Badge$AjcClosure37`(args: Array<out Any>) : AroundClosure(args) {

    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val target = state[0]
        val joinPoint = state[1]
        return Badge.toString_aroundBody36(target as Badge, joinPoint as JoinPoint)
    }
}
