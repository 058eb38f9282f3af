package com.aldabex.mobile.common

import com.aldabex.mobile.shared.Listener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Holder of a nullable value that notifies registered listeners whenever it is set.
 */
internal interface Listenable<T> {
    val value: T?

    fun release()

    /**
     * Registering the same listener twice has no effect beyond the first time.
     */
    fun register(listener: Listener<T?>)

    fun unregister(listener: Listener<T?>)

    /**
     * The [block] will be run only once when the [value] of this [Listenable] instance equals to the [blockValue].
     * The [block] will be run immediately if it already satisfies.
     */
    fun let(
        blockValue: T,
        block: () -> Any?,
    )

    /**
     * The [block] will be run only once when the value of this [Listenable] instance equals to the [blockValue], using the provided [scope].
     * The [block] will be launched immediately if it already satisfies.
     */
    fun let(
        scope: CoroutineScope,
        blockValue: T,
        block: () -> Any?,
    )

    /**
     * Converts this Listenable into a Flow.
     * The Flow will emit values whenever the underlying value changes.
     * Only non-null values will be emitted.
     */
    fun asFlow(): Flow<T>
}
