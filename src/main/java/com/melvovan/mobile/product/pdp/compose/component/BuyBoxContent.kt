/*
 * Nests the melatonin notice warning content inside a buy box provider built from the popup's
 * store provider.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.pdp.compose.buybox.BuyBoxProvider

@Composable
internal fun BuyBoxContent(
    popup: MelatoninNoticePopup,
) {
    // The warning content is passed as the content lambda, so it composes within the provider's
    // scope.
    BuyBoxProvider(
        provider = popup.buyBoxStoreProvider,
        content = { MelatoninNoticeWarningContent(popup = popup) },
    )
}
