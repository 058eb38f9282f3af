/*
 * Declares the suspending contract for fetching product, blog, experiment, delivery and
 * free-shipping data, where each method returns the nullable Data of one generated GraphQL query
 * class. Callers pass ids and flags as arguments and read fields from the returned Data. A null
 * result carries no cause. hasASPrice and hasAvailableProductGroupings both return
 * ProductsQuery.Data, so callers of either read the same shape.
 */
package com.melvovan.mobile.product.graphql.service

import com.melvovan.product.graphql.EstimatedDeliveryDateQuery
import com.melvovan.product.graphql.GetBlogHomeContentQuery
import com.melvovan.product.graphql.GetBlogMenuQuery
import com.melvovan.product.graphql.GetExperimentsInfoQuery
import com.melvovan.product.graphql.GetFreeShippingThresholdQuery
import com.melvovan.product.graphql.GetProductsHighlightInfoQuery
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery
import com.melvovan.product.graphql.GlobalFreeShippingThresholdQuery
import com.melvovan.product.graphql.ProductFreeShippingThresholdQuery
import com.melvovan.product.graphql.ProductMelatoninQuery
import com.melvovan.product.graphql.ProductPrimaryIndexQuery
import com.melvovan.product.graphql.ProductsQuery
import com.melvovan.product.graphql.type.FreeShippingThresholdInput

/**
 * Implementations inherit the default arguments declared below and may not restate them, so
 * changing a default here changes it for every caller.
 */
interface GraphqlService {
    /**
     * Every method here is suspend, so each must be called from a coroutine or another suspend
     * function.
     */
    suspend fun getBlogHomeContent(): GetBlogHomeContentQuery.Data?

    suspend fun getBlogNavigationMenu(): GetBlogMenuQuery.Data?

    suspend fun getExperimentsInfo(id: String): GetExperimentsInfoQuery.Data?

    suspend fun getProductDeliveryDate(
        produtId: String,
        splitOrderFlag: Boolean,
    ): EstimatedDeliveryDateQuery.Data?

    suspend fun getProductHighlightInfo(
        id: String,
        productIds: List<Int>,
        isFirstCustomer: Boolean? = null,
        promoCode: String? = null,
        deviceId: String? = null,
    ): GetProductsHighlightInfoQuery.Data?

    suspend fun getFreeShippingThreshold(
        id: Int,
    ): ProductFreeShippingThresholdQuery.Data?

    suspend fun getFreeShippingThresholdByCountry(): GetFreeShippingThresholdQuery.Data?

    suspend fun getGlobalFreeShippingThreshold(): GlobalFreeShippingThresholdQuery.Data?

    suspend fun queryProductPrimaryIndex(
        id: Int,
        size: String = "",
        freeShippingThresholdInput: FreeShippingThresholdInput,
    ): ProductPrimaryIndexQuery.Data?

    suspend fun queryProductHistory(
        id: String,
        productId: Int,
    ): GetRecentPurchaseInfoQuery.Data?

    suspend fun isMelatoninWarningProduct(produtId: String): ProductMelatoninQuery.Data?

    suspend fun hasASPrice(productIds: List<Int>): ProductsQuery.Data?

    suspend fun hasAvailableProductGroupings(productIds: List<Int>): ProductsQuery.Data?
}
