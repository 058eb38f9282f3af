/*
 * Wraps a lambda as an Observer whose equality and hash code come from the wrapped function.
 */
package com.melvovan.mobile.product.pdp.view.section

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) = safeRun {
        function.invoke(o)
    }

    override fun hashCode() = safe(defaultResult = 0) {
        getFunctionDelegate().hashCode()
    }

    override fun equals(other: Any?) = safe(defaultResult = false) {
        // Any Observer that also implements FunctionAdapter is equal when it delegates to the same
        // function.
        if (other is Observer<*> && other is FunctionAdapter) this.getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    override fun getFunctionDelegate(): Function<*> = this.function

}
