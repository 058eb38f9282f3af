/*
 * Lets an around advice resume the companion's newInstance: run casts the Companion instance, the
 * optional Intent and the join point from state and returns the body's result.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$Companion$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var fragmentCompanion: WriteReviewFragment.Companion = state[0] as WriteReviewFragment.Companion
        // The Intent is cast as nullable, so missing extras reach the body as null.
        var extras: Intent? = state[1] as Intent?
        var joinPoint: JoinPoint = state[2] as JoinPoint
        return WriteReviewFragment.Companion.newInstance_aroundBody0(fragmentCompanion, extras, joinPoint)
    }
}
