/*
 * Draws a product title with 12 dp top padding from a load state and a name, and forwards their
 * change bits so ProductTitle can skip work itself. The whole block skips when both inputs are
 * unchanged, and any exception is reported to HandleExceptionUtils rather than thrown.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ProductTitle
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.aop.plugin.HandleExceptionUtils

internal object ProductTitleLambda : Function4<ICLState, String, Composer, Int, Unit> {
    override fun invoke(state: ICLState, name: String, composer: Composer, changed: Int) {
        try {
            // Bits 0x6 carry the change state of state, bits 0x30 that of name
            var dirty = changed
            if (changed and 6 == 0) {
                dirty = changed or (if (composer.changed(state)) 4 else 2)
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(name)) 32 else 16)
            }
            // Mask 0x93 checks state-same 0x2, name-same 0x10, bit 0x80 set and bit 0 clear;
            // changed 0x80 with only the name changed gives 0xA2, masked to 0x82, so it renders.
            if (dirty and 0x93 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(1580718013, dirty, -1, "com.melvovan.mobile.prepay.carticl.view.saveforlater.ComposableSingletons${'$'}SavedForLaterSectionKt.lambda-3.<anonymous> (SavedForLaterSection.kt:502)")
            }
            val modifier = Modifier.padding(top = 12.dp)
            // Shifting left by 3 lines state's bits up with ProductTitle's second slot and name's
            // with its third: 0xA2 becomes 0x510, kept as 0x10 and 0x100, plus 6 for the static
            // modifier, giving 0x116.
            val shifted = dirty shl 3
            // The last two value arguments are defaulted (mask 24)
            ProductTitle(modifier, state, name, 0, false, composer, (shifted and 0x70) or 6 or (shifted and 0x380), 24)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
