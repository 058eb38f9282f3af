/*
 * Converts a product-collection response into an aggregate-product-list response, copying banners,
 * display name, filters, products and total size, and leaving every other field an empty list or
 * null.
 */
package com.melvovan.mobile.product.plp.viewmodel

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.collections.ProductCollection
import com.melvovan.mobile.product.network.response.PalResponse

internal object CollectionsToAggregateProducts : Function1<PalResponse<ProductCollection>, PalResponse<AggregateProductList>?> {

    override fun invoke(value: PalResponse<ProductCollection>): PalResponse<AggregateProductList>? {
        // Each source value is read through safe calls, so a null collection or section yields a
        // null field rather than an exception; filterNotNull drops null entries, so products [a,
        // null, b] become [a, b].
        val data = value.data.let { collection ->
            AggregateProductList(
                allCategories = emptyList(),
                banners = collection?.info?.banners,
                topCategories = emptyList(),
                discountBanner = null,
                displayName = collection?.info?.displayName,
                filters = collection?.filters?.filters?.filterNotNull(),
                products = collection?.products?.products?.filterNotNull(),
                productsV2 = null,
                categories = null,
                totalSize = collection?.products?.totalSize
            )
        }
        // Builds a fresh response with 0 and an empty string as its other arguments, so the
        // input's values for these are not carried over.
        return PalResponse(0, data, "")
    }
}
