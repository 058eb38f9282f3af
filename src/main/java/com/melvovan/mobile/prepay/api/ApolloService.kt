package com.melvovan.mobile.prepay.api

import com.apollographql.apollo3.api.http.HttpHeader
import com.melvovan.graphql.GetProductBackInStockDateQuery
import com.melvovan.graphql.ProductsQuery

/**
 * Interface for Apollo GraphQL service operations
 */
interface ApolloService {
    
    /**
     * Batch fetch product options for multiple products
     *
     * @param ids List of product IDs to fetch
     * @param headers Optional headers for the request
     * @param countryCode Optional country code
     * @param postalCode Optional postal code
     * @return List of product options, or null when the request failed
     */
    suspend fun batchFetchProductOptions(
        ids: List<Int>, 
        headers: List<HttpHeader> = emptyList(), 
        countryCode: String? = null,
        postalCode: String? = null
    ): List<ProductsQuery.Product>?

    /**
     * Fetch cart product option data and back-in-stock data.
     *
     * @param optionIds Product IDs needed for option-group loading.
     * @param stockIds Product IDs needed for back-in-stock data.
     * @param headers Optional headers for the request.
     * @param countryCode Optional country code.
     * @param postalCode Optional postal code.
     * @return Combined cart product data.
     */
    suspend fun fetchCartProductAndStockData(
        optionIds: List<Int>,
        stockIds: List<Int>,
        headers: List<HttpHeader> = emptyList(),
        countryCode: String? = null,
        postalCode: String? = null
    ): CombinedCartProductDataResult?

    /**
     * Fetch back in stock date for multiple products
     * 
     * @param ids List of product IDs to fetch
     * @param headers Optional headers for the request
     * @param countryCode Optional country code
     * @param postalCode Optional postal code
     * @return List of products with back in stock dates
     */
    suspend fun fetchBackInStockDateProducts(
        ids: List<Int>,
        headers: List<HttpHeader> = emptyList(),
        countryCode: String? = null,
        postalCode: String? = null
    ): List<GetProductBackInStockDateQuery.Product>?
}
