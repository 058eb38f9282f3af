/*
 * Routes a promotion tap. When the promotion's url is non-null and not blank, it is parsed into a
 * Uri and dispatched as a Route intent; otherwise nothing is dispatched. Exceptions are reported,
 * not thrown.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.plp.v2.card.model.PromotionUiState

internal class FeaturedBrandsRouteUrl(
    private val dispatchIntent: (HomeIntent) -> Unit,
) : (PromotionUiState) -> Unit {
    override fun invoke(promo: PromotionUiState) {
        try {
            promo.url?.takeIf { it.isNotBlank() }?.let {
                dispatchIntent.invoke(HomeIntent.Route(Uri.parse(it)))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
