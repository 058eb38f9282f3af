/*
 * Wraps the product card's remove button in a composition local that swaps in
 * CartLegacyRippleTheme, so the button's press feedback uses that theme; the file-level
 * suppression lets the deprecated LocalRippleTheme API compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.carticl.view.common.CartLegacyRippleTheme

// Remove button drawn with the legacy cart ripple theme
@Composable
internal fun ClickListenersContent(
    item: ProductCartItem,
    data: IProductCardInterfaceEx,
) {
    CompositionLocalProvider(LocalRippleTheme provides CartLegacyRippleTheme) {
        item.RemoveButton(data)
    }
}
