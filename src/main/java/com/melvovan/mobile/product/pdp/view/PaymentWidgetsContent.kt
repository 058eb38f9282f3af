/*
 * Renders the buy box in Compose. It wraps content in PdpContextProvider with the fragment's
 * lazily supplied view model, then exposes the given BuyBoxDataStore to descendants.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.melvovan.mobile.product.pdp.compose.PdpContextProvider
import com.melvovan.mobile.product.pdp.compose.buybox.localDataStore
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxDataStore

class PaymentWidgetsContent(
    private val fragment: ProductDetailFragmentV3RKt,
    private val buyBoxDataStore: BuyBoxDataStore
) {
    /**
     * Display buybox
     */
    @Composable
    fun Content() {
        PdpContextProvider(
            fragment.productDetailViewModelLazy
        ){
            // Anything composed inside this block reads buyBoxDataStore through the localDataStore
            // composition local.
            CompositionLocalProvider(localDataStore provides buyBoxDataStore) {
            }
        }
    }
}
