/*
 * Copies each emitted letter, null included, into the given Compose state, so collecting a letter
 * flow updates whatever reads that state.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class BrandSelectorIndexBarCollector(
    private val currentLetter: MutableState<String?>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        currentLetter.value = value
    }
}
