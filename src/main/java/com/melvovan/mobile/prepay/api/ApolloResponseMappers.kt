/*
 * Extension mappers that copy parts of a GetCartProductAndStockDataQuery response into the types
 * of the separate back-in-stock and products queries, so code written for those queries can
 * consume the combined result. Each mapper copies only the fields the target type holds. If
 * building the target throws, the mapper reports the error to HandleExceptionUtils and returns
 * null.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.graphql.GetCartProductAndStockDataQuery
import com.melvovan.graphql.GetProductBackInStockDateQuery
import com.melvovan.graphql.ProductsQuery

/**
 * Converts a stock product returned by the combined Apollo response into the
 * standalone GetProductBackInStockDateQuery product type.
 */
fun GetCartProductAndStockDataQuery.StockProduct.toBackInStockDateProduct():
    GetProductBackInStockDateQuery.Product? {
    return try {
        // A null backInStockDate stays null in the result instead of becoming an empty
        // BackInStockDate, and only raw and showBackStoreDate are carried over.
        val backInStockDate = inventory.backInStockDate
        GetProductBackInStockDateQuery.Product(
            id = id,
            inventory = GetProductBackInStockDateQuery.Inventory(
                backInStockDate = backInStockDate?.let {
                    GetProductBackInStockDateQuery.BackInStockDate(
                        raw = it.raw,
                        showBackStoreDate = it.showBackStoreDate
                    )
                }
            )
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toBackInStockDateProduct", e, "Checkout")
        null
    }
}

/**
 * Converts the option-loading subset of the combined Apollo product response
 * into the smaller ProductsQuery product shape.
 */
fun GetCartProductAndStockDataQuery.OptionsProduct.toProductsQueryProduct():
    ProductsQuery.Product? {
    return try {
        // Null groupingAttributes stay null. Otherwise each attribute pair is rebuilt in the same
        // order, keeping just its value id and label.
        ProductsQuery.Product(
            id = id,
            hasAvailableProductGroupings = hasAvailableProductGroupings,
            groupingAttributes = groupingAttributes?.let { attrs ->
                ProductsQuery.GroupingAttributes(
                    attributeValuePair = attrs.attributeValuePair.map { it ->
                        ProductsQuery.AttributeValuePair(
                            value = ProductsQuery.Value(
                                id = it.value.id,
                                label = it.value.label
                            )
                        )
                    }
                )
            }
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toProductsQueryProduct", e, "Checkout")
        null
    }
}
