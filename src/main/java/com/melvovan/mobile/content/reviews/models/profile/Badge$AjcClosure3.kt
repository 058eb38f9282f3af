/*
 * Lets around advice proceed into getBadgeTranslatedName by calling
 * Badge.getBadgeTranslatedName_aroundBody2 with the saved Badge and JoinPoint.
 */
package com.melvovan.mobile.content.reviews.models.profile

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `Badge$AjcClosure3`(args: Array<out Any>) : AroundClosure(args) {

    /**
     * Declares Throwable so that Java callers see that exceptions from the advised body propagate
     * out of run.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val target = state[0]
        val joinPoint = state[1]
        return Badge.getBadgeTranslatedName_aroundBody2(target as Badge, joinPoint as JoinPoint)
    }
}
