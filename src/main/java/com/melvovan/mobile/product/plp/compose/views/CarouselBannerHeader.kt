/*
 * Renders a product-list carousel banner header from the latest view state. It uses the category
 * banner if present, otherwise the aggregate list's banners. It then shows either an HTML web view
 * or a native banner view. Both are Android views wrapped by AndroidView, with their factories
 * resolved using the current Context as receiver. Nothing is drawn unless the state is a success
 * carrying banner data.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3
import com.melvovan.mobile.content.plp.model.banner.BannerInfo
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

class CarouselBannerHeader(
    private val viewState: State<ViewState<PlpViewData?>>
) : PlpHeaderItem {

    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Reading the State's value inside the composable makes the header recompose whenever the
        // view state changes.
        val state = viewState.value
        val data = (state as? ViewState.Success)?.payload
        // The category banner wins over the aggregate banners; when both are null, or the state is
        // not Success, the header draws nothing.
        val banner = (data?.categoryBanner ?: data?.aggregateProductList?.banners) ?: return
        val html = banner.carouselHtml?.rawHtml
        // The HTML carousel is used only when enabled and markup is present; otherwise the native one.
        if (Configs.isPLPHtmlBanner && html != null && html.isNotNullOrBlank()) {
            PLPWebViewCarouselBanner(rawHtml = html)
        } else {
            PLPNativeCarouselBanner(banners = banner.list)
        }
    }

    /**
     * The header's order comes from the enum ordinal, so reordering HeaderOrder entries moves this
     * header.
     */
    override val id: Int get() = HeaderOrder.CarouselBanner.ordinal

    @Composable
    private fun PLPWebViewCarouselBanner(
        modifier: Modifier = Modifier,
        rawHtml: String?
    ) {
        if (rawHtml != null && rawHtml.isNotNullOrBlank()) {
            LocalContext.current.run {
                AndroidView(
                    factory = rawHtml.webViewFactory(),
                    modifier = modifier
                )
            }
        }
    }

    @Composable
    private fun PLPNativeCarouselBanner(modifier: Modifier = Modifier, banners: List<BannerInfo?>?) {
        // Null entries still become a HomeBannerV3 with null fields, and position is the original
        // index, so the third entry gets 2.
        val data = banners?.mapIndexed { index, banner ->
            HomeBannerV3(
                imageUrl = banner?.imageUrl,
                content = null,
                trackingInfo = banner?.trackingInfo,
                position = index,
                url = banner?.url
            )
        }

        // A null or empty banner list renders nothing.
        if (data != null && data.isNotEmpty()) {
            LocalContext.current.run {
                AndroidView(
                    factory = bannerViewFactory(data),
                    modifier = modifier
                )
            }
        }
    }

}
