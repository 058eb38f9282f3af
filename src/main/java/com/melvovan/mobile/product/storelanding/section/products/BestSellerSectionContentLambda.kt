/*
 * Composable function object bundling a best-seller section with a successful product load, so the
 * content can be passed around and invoked later.
 */
package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.storelanding.data.StoreLandingProducts

@Suppress("FunctionName")
internal class BestSellerSectionContentLambda(
    private val section: BestSellerSection,
    private val state: DataState.Success<StoreLandingProducts>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // with(section) makes the section the receiver, so BestSellerSectionContent resolves
        // against it and receives the loaded state.
        with(section) { BestSellerSectionContent(state) }
    }
}
