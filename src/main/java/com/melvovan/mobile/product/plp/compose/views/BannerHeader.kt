package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.banner.aggregate.isEmpty
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

class BannerHeader(
    private val viewState: State<ViewState<PlpViewData>>,
    private val isBogo: Boolean,
    private val isFullWidth: Boolean = false
) : PlpHeaderItem {
    override val id: Int
        get() = try {
            if (isBogo)
                // The id is the enum ordinal, so BOGO and regular banners sort by their position
                // in HeaderOrder.
                HeaderOrder.BOGOBanner.ordinal
            else
                HeaderOrder.Banner.ordinal
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getId", ex, "Product")
            // On failure the id falls back to zero.
            0
        }


    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Nothing is drawn unless the state is Success carrying PlpViewData.
        val plpViewState = (viewState.value as? ViewState.Success<*>)
        val viewData = plpViewState?.payload as? PlpViewData
        viewData?.let { data ->
            val productList = data.aggregateProductList
            productList?.let {
                // The banner is shown only when there are no brand sub-navs, whether that list is
                // null or empty.
                if (it.brandSubNavs == null || it.brandSubNavs.isEmpty())
                    TagScope("plpBanner") {
                        // A category banner takes priority over the product list's own banners.
                        PLPBannerSection(
                            bannerData = data.categoryBanner ?: it.banners,
                            data.brandBanner,
                            trackContentType = "hero_banner",
                            fullWidthImage = isFullWidth
                        )
                    }
            }
        }
    }
}
