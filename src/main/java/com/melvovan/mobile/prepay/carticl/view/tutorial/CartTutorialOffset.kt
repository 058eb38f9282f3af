/*
 * Wraps one Compose Offset as an immutable value with data-class equality.
 */
package com.melvovan.mobile.prepay.carticl.view.tutorial

import androidx.compose.ui.geometry.Offset

data class CartTutorialOffset(
    val offset: Offset
) {

}
