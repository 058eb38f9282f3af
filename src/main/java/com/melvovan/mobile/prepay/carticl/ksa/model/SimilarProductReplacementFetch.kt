/*
 * Requests replacement product suggestions for one cart option id and pairs the results with that
 * id as a string, so results for different options can be told apart.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel

internal class SimilarProductReplacementFetch(
    private val optionId: Int,
    private val repository: CartBaseRepository
) : suspend () -> Pair<String, List<SimilarItemModel>>? {
    override suspend operator fun invoke(): Pair<String, List<SimilarItemModel>>? {
        try {
            // The same string id serves as the Pair key and as the API argument; any exception
            // from the call gives null.
            return Pair(
                optionId.toString(),
                repository.catalogV3Api.getReplacementProductList(
                    optionId.toString(),
                    3,
                    "CartPage"
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
        return null
    }
}
