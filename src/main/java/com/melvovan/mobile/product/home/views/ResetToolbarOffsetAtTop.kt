/*
 * Snaps the toolbar offset state to zero, without animation, when the view state's pending scroll
 * event targets the top.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.runtime.MutableFloatState
import com.melvovan.mobile.product.home.HomeViewState
import com.melvovan.mobile.product.home.ScrollTarget

internal fun resetToolbarOffsetAtTop(
    viewState: HomeViewState,
    toolbarOffsetPx: MutableFloatState,
) {
    if (viewState.scrollEvent?.target is ScrollTarget.Top) {
        toolbarOffsetPx.floatValue = 0f
    }
}
