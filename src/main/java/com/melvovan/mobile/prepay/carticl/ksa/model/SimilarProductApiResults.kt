/*
 * Runs SimilarProductReplacementFetch under a 10-second limit and returns its pair of option id
 * and items, or null.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import kotlinx.coroutines.withTimeout

internal class SimilarProductApiResults(
    private val optionId: Int,
    private val repository: CartBaseRepository
) : suspend () -> Pair<String, List<SimilarItemModel>>? {
    override suspend operator fun invoke(): Pair<String, List<SimilarItemModel>>? {
        try {
            // runCatching catches the timeout exception that withTimeout throws after 10000 ms,
            // along with anything else thrown, so getOrNull turns a slow or failing fetch into
            // null.
            val similarItems = runCatching {
                withTimeout(10000L) {
                    // Code block where the timer starts
                    SimilarProductReplacementFetch(optionId, repository).invoke()
                }
            }.getOrNull()
            return similarItems
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
        return null
    }
}
