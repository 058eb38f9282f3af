/*
 * Hands each emitted ScrollDirection straight to onScrolled, in the order the upstream flow emits
 * them.
 */
package com.melvovan.mobile.product.home.views

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollDirectionCollector<T>(
    private val onScrolled: (ScrollDirection) -> Unit
) : FlowCollector<ScrollDirection> {

    override suspend fun emit(value: ScrollDirection) {
        onScrolled(value)
    }
}
