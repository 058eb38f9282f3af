/*
 * Resumes the default-argument form of Badge.copy by taking the target, six arguments, an int
 * mask, one extra object and the JoinPoint from ten state slots and calling
 * copy$default_aroundBody34.
 */
package com.melvovan.mobile.content.reviews.models.profile

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `Badge$AjcClosure35`(args: Array<out Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val target = state[0]
        val publicIcon = state[1]
        val managedIcon = state[2]
        val type = state[3]
        val priority = state[4]
        val translation = state[5]
        val restriction = state[6]
        // The mask is stored boxed, so Conversions.intValue unboxes it. By Kotlin's default
        // convention, bit n set replaces argument n with its default, so mask 5 defaults
        // publicIcon and type.
        val mask = Conversions.intValue(state[7])
        // This slot is passed through untouched, and nothing in run reads it.
        val any = state[8]
        val joinPoint = state[9]
        return Badge.`copy$default_aroundBody34`(target as Badge, publicIcon as String?, managedIcon as String?, type as String?, priority as Int?, translation as Translation?, restriction as Int?, mask, any, joinPoint as JoinPoint)
    }
}
