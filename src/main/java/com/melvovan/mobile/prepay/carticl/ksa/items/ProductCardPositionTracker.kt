/*
 * A layout callback writes the shared CartWaterfallEffects.selectedIndex. It sets 1 when the
 * card's top in the window is at or above the threshold and 0 otherwise.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.cart.refactor.ToastMessageHelper2
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallEffects

object ProductCardPositionTracker : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinators: LayoutCoordinates) {
        runCatching {
            // Selected once the card's top reaches the status bar, action bar and a 48dp band below them
            val isSelected = coordinators.positionInWindow().y <=
                NonBusinessUtils.dpToPx(48) + ToastMessageHelper2.statusBarHeight + ToastMessageHelper2.actionBarHeight
            // The shared value is written only when it differs from the new value, so repeated
            // layout passes at the same state don't write it again.
            if(CartWaterfallEffects.selectedIndex != if (isSelected) 1 else 0){
                CartWaterfallEffects.selectedIndex =  if (isSelected) 1 else 0
            }
        }.onFailure {
            if (it !is Exception) throw it
            HandleExceptionUtils.handleException("invoke", it, "Checkout")
        }
    }
}
