/*
 * Wraps a one-argument Kotlin function as a Java Predicate, reporting any thrown Exception through
 * HandleExceptionUtils instead of propagating it.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.function.Predicate

/**
 * Adapts a Kotlin function to [Predicate].
 */
internal class FunctionPredicate(private val function: Function1<Any?, Boolean>) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        try {
            return function.invoke(t)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("test", e, "Checkout")
            // A function that throws counts as a non-match.
            return false
        }
    }
}
