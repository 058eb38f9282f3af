/*
 * Suspending predicate that is true for any Rect except Rect.Zero; UnavailableSectionRectReader
 * waits on it.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.ui.geometry.Rect

internal class RectNotZeroPredicate : suspend (Rect) -> Boolean {
    override suspend fun invoke(rect: Rect): Boolean {
        return rect != Rect.Zero
    }
}
