package com.melvovan.mobile.product.ext

import com.melvovan.aop.plugin.HandleExceptionUtils

/** Invokes [action] on every [step]-th element, starting at index 0. */
fun <T> List<T>.forEachStep(step: Int = 1, action: (T) -> Unit) {
    try {
        // An empty list gives 0..-1, an empty range, so action is never called.
        val ages = 0..(this.size - 1)
        // step must be positive; 0 or a negative value throws IllegalArgumentException, which is
        // caught and reported. With size 5 and step 2 the indices are 0, 2 and 4.
        for (index in ages step step) {
            action(this[index])
        }
    } catch (e: Exception) {
        // An exception thrown by action stops the loop, leaving later elements unvisited.
        HandleExceptionUtils.handleException("forEachStep", e, "Product")
    }
}

/** Invokes [action] with index and element for every [step]-th element, starting at index 0. */
fun <T> List<T>.forIndexedEachStep(step: Int = 1, action: (index: Int, T) -> Unit) {
    try {
        val ages = 0..(this.size - 1)
        for (index in ages step step) {
            action(index, this[index])
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("forIndexedEachStep", e, "Product")
    }
}

/** Invokes [action] with index and element for every [step]-th element; the results are not kept. */
fun <T, R> List<T>.mapIndexStep(step: Int = 1, action: (index: Int, T) -> R) {
    try {
        val ages = 0..(this.size - 1)
        for (index in ages step step) {
            // The value returned by action is discarded and the function returns Unit.
            action(index, this[index])
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("mapIndexStep", e, "Product")
    }
}
