/*
 * Flips a boolean MutableState, turning true into false and back.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.compose.runtime.MutableState

private suspend fun MutableState<Boolean>.addToCartFlipToggle() {
    this.value = !this.value
}
