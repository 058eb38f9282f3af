package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.pdp.compose.PdpContextProvider

@Composable
internal fun PdpContextContent(
    popup: MelatoninNoticePopup,
) {
    // Provides the product context, wrapping the buy box layer.
    PdpContextProvider(
        productApi = popup.productApi,
        content = { BuyBoxContent(popup = popup) },
    )
}
