/*
 * Resumes Badge.copy under around advice by unpacking eight state slots (the target, the six copy
 * arguments in parameter order and the JoinPoint) and calling copy_aroundBody32.
 */
package com.melvovan.mobile.content.reviews.models.profile

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `Badge$AjcClosure33`(args: Array<out Any>) : AroundClosure(args) {

    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val target = state[0]
        val publicIcon = state[1]
        val managedIcon = state[2]
        val type = state[3]
        val priority = state[4]
        val translation = state[5]
        val restriction = state[6]
        val joinPoint = state[7]
        // Nullable casts accept null for each argument, but a non-null value of the wrong type
        // throws ClassCastException.
        return Badge.copy_aroundBody32(target as Badge, publicIcon as String?, managedIcon as String?, type as String?, priority as Int?, translation as Translation?, restriction as Int?, joinPoint as JoinPoint)
    }
}
