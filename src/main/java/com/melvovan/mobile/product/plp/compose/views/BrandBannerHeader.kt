/*
 * Shows the brand banner in the product list header only when the view state is a success whose
 * brand banner has non-blank HTML. It inflates a view-binding layout, loads the HTML into its web
 * view and shows the banner image at full screen width with a fixed ratio.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isVisible
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.product.databinding.SectionLearnMoreAboutBrandBinding
import com.melvovan.mobile.product.ext.enableWebView
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.plp.viewmodel.BrandBanner

class BrandBannerHeader(
	private val viewState: State<ViewState<PlpViewData>>,
) : PlpHeaderItem {

	/**
	 * The id is the ordinal of LearnMoreBrand in HeaderOrder, so reordering that enum changes it.
	 */
	override val id: Int
		get() = HeaderOrder.LearnMoreBrand.ordinal

	@Composable
	override fun ItemView(handler: ProductListActionHandler) {
		// Loading or error states cast to null here, so nothing is drawn.
		val success = (viewState.value as? ViewState.Success)

		val indicatorBar = success?.payload?.brandBanner
		if (indicatorBar != null) {
			if (indicatorBar.htmlContent != null && indicatorBar.htmlContent.isNotNullOrBlank()) {
				AndroidViewBinding(
					SectionLearnMoreAboutBrandBinding::inflate,
					update = {
						webView.enableWebView(indicatorBar.htmlContent)

						ivBrandBanner.isVisible = indicatorBar.imageUrl?.isNotNullOrBlank() == true

						val displayMetrics = ivBrandBanner.context.resources.displayMetrics

						// calc height for keeping image size static
						ivBrandBanner.layoutParams
							.apply {
								// Height is the screen width times 0.415625, truncated; for
								// example, a width of 1080 px gives 448.875, so 448 px.
								height = (displayMetrics.widthPixels * 0.415625f).toInt()
								width = displayMetrics.widthPixels
							}.also { ivBrandBanner.layoutParams = it }

						ivBrandBanner.loadImage(indicatorBar.imageUrl)
					},
				)
			}
		}
	}
}
