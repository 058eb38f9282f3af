/*
 * Shows the banners at the top of a product list: system banners go through PLPBanner, and a brand
 * banner appears as inflated views. PLPBanner receives a set that is remembered across
 * recompositions and records which banners have been shown. The brand banner is shown only when it
 * has HTML content. Its image view is sized from the screen width and is hidden when there is no
 * image url.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isVisible

import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.product.databinding.SectionLearnMoreAboutBrandBinding
import com.melvovan.mobile.product.ext.enableWebView
import com.melvovan.mobile.product.plp.viewmodel.BrandBanner

@Composable
fun PLPBannerSection(banners: Banners?, banner: BrandBanner?, locationId: String, isUnBxgy: Boolean = false) {
    // system banners and brand banner
    if (banners != null || banner != null) {
        // Set kept across recompositions, shared with PLPBanner to record which banners have been
        // shown.
        val shownBanners = remember { mutableSetOf<Int>() }
        if (banners != null) {
            PLPBanner(banners, shownBanners, locationId, isUnBxgy)
        }
        // A brand banner that has an image but blank or null htmlContent is not rendered at all.
        if (banner != null)
            if (banner.htmlContent?.isNotNullOrBlank() == true) {
                AndroidViewBinding(
                    SectionLearnMoreAboutBrandBinding::inflate,
                    modifier = Modifier.padding(
                        top = 16.dp,
                    )
                ) {
                        // The update block runs after inflation and again on recomposition, so the
                        // HTML, image size and visibility are reapplied each time.
                        webView.enableWebView(banner.htmlContent.orEmpty())
                        ivBrandBanner.let { imageView ->
                            val resources = imageView.context.resources
                            imageView.layoutParams.apply {
                                // Height is 0.4375 of the screen width, so on a 1080 px wide
                                // screen 472.5 is truncated to 472 px; assigning layoutParams back
                                // makes the view pick up the new size.
                                height = (resources.displayMetrics.widthPixels * 0.4375f).toInt()
                                width = resources.displayMetrics.widthPixels

                            }.also {
                                imageView.layoutParams = it
                            }
                        }
                        ivBrandBanner.isVisible = (banner.imageUrl?.isNotNullOrBlank() == true)
                        ivBrandBanner.loadImage(banner.imageUrl)
                    }
            }
    }
}
