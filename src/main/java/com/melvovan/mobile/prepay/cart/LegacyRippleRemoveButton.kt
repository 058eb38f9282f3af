/*
 * Composable wrapper that draws the adapter's remove button for one item under the cart's legacy
 * ripple theme; the file-level suppression lets the deprecated ripple-theme API compile here.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.melvovan.mobile.prepay.cart

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.carticl.view.common.CartLegacyRippleTheme

class LegacyRippleRemoveButton(
    val adapter: CartProductCardAdapter,
    val data: IProductCardInterfaceEx,
) {
    @Composable
    operator fun invoke(arg0: Boolean) {
        CompositionLocalProvider(LocalRippleTheme provides CartLegacyRippleTheme) {
            adapter.RemoveButton(data)
        }
    }
}
