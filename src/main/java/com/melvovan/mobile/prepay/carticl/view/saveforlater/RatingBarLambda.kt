/*
 * Shows a product's rating row. With no reviews and a state other than LOADING it only reserves
 * space with a spacer; otherwise it draws ICLRatingBar with the review count as text and the
 * rating. Change bits of state, count and rating decide whether the block skips and are passed on
 * to the bar, and exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.aop.plugin.HandleExceptionUtils

internal object RatingBarLambda : Function5<ICLState, Int, Float, Composer, Int, Unit> {
    override fun invoke(state: ICLState, reviewCount: Int, rating: Float, composer: Composer, changed: Int) {
        try {
            // Bits 0x6, 0x30 and 0x180 carry the change state of state, reviewCount and rating
            var dirty = if (changed and 6 == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(reviewCount)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changed(rating)) 256 else 128)
            }
            // Skipping needs all three inputs unchanged (0x2, 0x10, 0x80), bit 0x400 set and bit 0
            // clear, which together make 0x492.
            if (dirty and 0x493 == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1472144494, dirty, -1, "com.melvovan.mobile.prepay.carticl.view.saveforlater.ComposableSingletons${'$'}SavedForLaterSectionKt.lambda-4.<anonymous> (SavedForLaterSection.kt:482)")
                }
                // Counts of zero or less hide the bar only outside LOADING, so while loading the
                // bar is drawn even with a count of 0.
                if (reviewCount <= 0 && state != ICLState.LOADING) {
                    // Each branch has its own replace group key, so the composer does not reuse
                    // the other branch's slots when the condition flips.
                    composer.startReplaceGroup(-1572607142)
                    // The spacer matches the bar's 8 dp top padding and 20 dp minimum height.
                    Spacer(Modifier.padding(top = 8.dp).height(20.dp), composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1573097593)
                    // Shl 3 moves state bits to slot 1 and shl 9 moves rating bits to slot 5, so a
                    // changed rating 0x100 becomes 0x20000. 0x6006 marks the modifier and
                    // ButtonScale.SMALL static, and mask 456 defaults arguments 3, 6, 7 and 8.
                    ICLRatingBar(
                        Modifier.padding(top = 8.dp).heightIn(min = 20.dp),
                        state,
                        reviewCount.toString(),
                        null,
                        ButtonScale.SMALL,
                        rating,
                        0,
                        false,
                        null,
                        composer,
                        ((dirty shl 3) and 0x70) or 0x6006 or ((dirty shl 9) and 0x70000),
                        456
                    )
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
