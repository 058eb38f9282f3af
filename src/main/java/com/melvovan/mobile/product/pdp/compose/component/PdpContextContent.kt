package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.pdp.compose.PdpContextProvider

@Composable
internal fun PdpContextContent(
    popup: MelatoninNoticePopup,
) {
    // Provides the product context with isLuxPdp fixed to false, wrapping the buy box layer.
    PdpContextProvider(
        productApi = popup.productApi,
        isLuxPdp = false,
        content = { BuyBoxContent(popup = popup) },
    )
}
