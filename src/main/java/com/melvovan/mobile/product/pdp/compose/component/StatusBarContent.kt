/*
 * Applies the PDP status bar theme around the product context, buy box and warning layers nested
 * beneath it.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.productdetail.view.PDPStatusBarTheme

@Composable
internal fun StatusBarContent(
    popup: MelatoninNoticePopup,
) {
    PDPStatusBarTheme(
        content = { PdpContextContent(popup = popup) },
    )
}
