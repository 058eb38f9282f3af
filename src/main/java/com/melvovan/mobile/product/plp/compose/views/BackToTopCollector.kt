/*
 * Collects a Boolean flow, writing each emitted value straight into the MutableState held as
 * displayBackToTop.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

class BackToTopCollector(private val displayBackToTop: MutableState<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        displayBackToTop.value = value
    }
}
