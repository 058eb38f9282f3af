/*
 * Suspending helper that shows the bottom sheet only when the flag is true and otherwise does
 * nothing.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
internal suspend fun ModalBottomSheetState.showIfShown(isShown: Boolean) {
    if (isShown) {
        show()
    }
}
