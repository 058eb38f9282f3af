/*
 * Suspends while the requester scrolls into view the stored rectangle when one is set, or else its
 * whole element.
 */
package com.melvovan.mobile.product.pdp.compose.overview

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

internal suspend fun bringTargetIntoView(
    requester: BringIntoViewRequester,
    targetRect: MutableState<Rect?>,
) {
    // The state is read once, so a later change does not affect this call.
    val rect = targetRect.value
    if (rect == null) {
        requester.bringIntoView()
    } else {
        requester.bringIntoView(rect)
    }
}
