/*
 * Adds padding below the header only when the successful payload has a non-empty banner list and
 * none of these: top categories with a readable name, a brands-of-the-week discount banner, or a
 * store title. A missing payload or aggregate list draws nothing.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

class HeaderSpacer(
    private val viewState: State<ViewState<PlpViewData>?>
) : PlpHeaderItem {
    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        val header =
            (viewState.value as? ViewState.Success<PlpViewData>)?.payload ?: return
        val aggregateProductList = header.aggregateProductList ?: return

        // Null banners and a null list both count as having no banners.
        val hasBannerList = aggregateProductList.banners?.list?.isNotEmpty() == true

        // Categories whose display name is null or blank are ignored, so a list where every name
        // is blank counts as empty.
        val hasTopCategories =
            aggregateProductList.topCategories?.filter { it.displayName.isNotNullOrBlank() }
                ?.isNotEmpty() == true

        val hasBrandsOfTheWeekPromo =
            aggregateProductList.discountBanner?.isBrandsOfTheWeekPromo == true

        val isStoreSpecialPromo = header.title.isNotNullOrBlank()

        // Banners with no categories, no promo and a null title give padding, but the same data
        // with a title gives none.
        if (!hasBannerList || hasTopCategories || hasBrandsOfTheWeekPromo || isStoreSpecialPromo) return

        PLPPadding()
    }

    override val id: Int get() = HeaderOrder.HeaderSpacer.ordinal

}
