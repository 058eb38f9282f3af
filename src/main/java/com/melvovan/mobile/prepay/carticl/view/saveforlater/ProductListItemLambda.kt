/*
 * Renders one product entry in a ColumnScope by calling StatusUI with the product and then adding
 * a 16 dp spacer. It first works out whether the product changed and skips recomposition when
 * nothing relevant did. Exceptions are reported to HandleExceptionUtils and are not rethrown.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.Product

internal object ProductListItemLambda : Function4<ColumnScope, Product, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, product: Product, composer: Composer, changed: Int) {
        try {
            var dirty = changed
            // Bits 0x30 carry the change state of product; skip when nothing changed
            if (dirty and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(product)) 32 else 16)
            }
            // Mask 0x91 needs bit 0x80 and the product-same bit 0x10 set with bit 0 clear; changed
            // 0x80 with an unchanged product gives 0x90 and skips, a changed product gives 0xA0
            // and renders.
            if (dirty and 0x91 == 144 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(2107328708, dirty, -1, "com.melvovan.mobile.prepay.carticl.view.saveforlater.ComposableSingletons${'$'}SavedForLaterSectionKt.lambda-1.<anonymous> (SavedForLaterSection.kt:286)")
            }
            // Shifting right by 3 moves the product bits into StatusUI's first slot: dirty 0xA0
            // gives 0x14, masked to 0x4, meaning changed.
            StatusUI(product, composer, (dirty shr 3) and 0xe)
            // 6 marks the modifier, built only from constants, as static.
            Spacer(Modifier.height(16.dp), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
