/*
 * Marks a component that exposes its state as a Flow.
 */
package com.aldabex.mobile.common

import kotlinx.coroutines.flow.Flow

internal interface StatefulFlowComponent<T> {
    val flowState: Flow<T>
}
