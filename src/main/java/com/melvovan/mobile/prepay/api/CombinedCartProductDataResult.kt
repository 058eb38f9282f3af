/*
 * Pairs the product lists from ProductsQuery and GetProductBackInStockDateQuery results so they
 * travel as one value. Equality and hashing delegate to the lists, and so to the element classes'
 * own equals and hashCode. Failures are reported under "Checkout" and give false or 0.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.graphql.GetProductBackInStockDateQuery
import com.melvovan.graphql.ProductsQuery

data class CombinedCartProductDataResult(val optionsProducts: List<ProductsQuery.Product?>?,
                                         val stockProducts: List<GetProductBackInStockDateQuery.Product?>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            if (other !is CombinedCartProductDataResult) return false
            // A null list equals only another null list; an empty list is not equal to null.
            if (optionsProducts != other.optionsProducts) return false
            if (stockProducts != other.stockProducts) return false
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            var result = optionsProducts?.hashCode() ?: 0
            result = 31 * result + (stockProducts?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    override fun toString(): String {
        return "CombinedCartProductDataResult(optionsProducts=$optionsProducts, stockProducts=$stockProducts)"
    }


}
