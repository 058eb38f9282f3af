package com.melvovan.mobile.product.plp.viewmodel

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.collections.ProductCollection
import com.melvovan.mobile.product.network.response.PalResponse

internal object CollectionsToAggregateProducts : Function1<PalResponse<ProductCollection>, PalResponse<AggregateProductList>?> {

    override fun invoke(value: PalResponse<ProductCollection>): PalResponse<AggregateProductList>? {
        // Every field read is null-safe, so a null collection still yields a list with all values
        // null or empty.
        val data = value.data.let { collection ->
            AggregateProductList(
                emptyList(),
                collection?.info?.banners,
                emptyList(),
                null,
                collection?.info?.displayName,
                collection?.filters?.filters?.filterNotNull(),
                collection?.products?.products?.filterNotNull(),
                null,
                null,
                collection?.products?.totalSize
            )
        }
        // Wraps the result with code 0 and an empty message, dropping the incoming response's own
        // values.
        return PalResponse(0, data, "")
    }
}
