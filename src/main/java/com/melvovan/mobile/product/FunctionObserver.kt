package com.melvovan.mobile.product

import androidx.lifecycle.Observer

/**
 * Equality and hash follow the wrapped function, so wrapping the same lambda twice yields
 * observers that compare equal.
 */
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {

    // Observers are equal when they wrap the same delegate function.
    override fun equals(other: Any?): Boolean = functionDelegate() == (other as? FunctionObserver<*>)?.functionDelegate()

    // Get the delegate function.
    private fun functionDelegate(): ((T?) -> Unit)? = function

    // Generate hash code based on the delegate function.
    override fun hashCode(): Int = functionDelegate().hashCode()

    // Invoke the delegate function when the observed data changes.
    override fun onChanged(data: T) = function(data)

}
