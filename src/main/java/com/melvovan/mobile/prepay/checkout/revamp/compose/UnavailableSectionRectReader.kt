/*
 * Suspends until the effect's unavailableSectionRect state holds a non-zero Rect, then returns it.
 * snapshotFlow re-reads the state after each snapshot change.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Rect
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewEffect
import kotlinx.coroutines.flow.first

internal class UnavailableSectionRectReader(
    private val effect: OrderReviewEffect
) {
    suspend fun read(): Rect {
        return snapshotFlow { effect.unavailableSectionRect.value }
            .first(RectNotZeroPredicate())
    }
}
