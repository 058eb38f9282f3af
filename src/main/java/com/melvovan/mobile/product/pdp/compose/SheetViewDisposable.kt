/*
 * Compose disposable-effect result that clears the fragment's chatSheetView when the effect leaves
 * composition, but only while it still holds this same view instance.
 */
package com.melvovan.mobile.product.pdp.compose

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import com.melvovan.aop.plugin.HandleExceptionUtils

class SheetViewDisposable(
    private val icl: ProductDetailFragmentIcl,
    private val sheetView: View,
) : DisposableEffectResult {
    override fun dispose() {
        try {
            // The identity check stops this older effect's disposal from clearing a newer sheet
            // view that a later effect registered.
            if (icl.chatSheetView === sheetView) {
                icl.chatSheetView = null
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("dispose", exception, "Product")
        }
    }
}
