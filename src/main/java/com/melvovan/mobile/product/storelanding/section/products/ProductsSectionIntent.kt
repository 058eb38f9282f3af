/*
 * Defines the intents the products section handles, each implementing SectionIntent: one to fetch
 * products and one to add a product to the cart.
 */
package com.melvovan.mobile.product.storelanding.section.products

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.data.StoreLandingData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class ProductsSectionIntent {
    /**
     * components defaults to null, so a fetch can be sent with the params alone.
     */
    data class FetchIntent(val data: StoreLandingParams, val components: List<StoreLandingData.Component>? = null) : SectionIntent

    /**
     * loadingState is Compose state passed by reference, so any value the handler writes is seen
     * by the sender.
     */
    data class AddToCart(
        val context: Context,
        val product: Product,
        val imageUrl: String?,
        val loadingState: MutableState<Boolean>,
        val location: String
    ) : SectionIntent
}
