package com.melvovan.mobile.content.plp.model.banner.aggregate

import com.melvovan.mobile.product.storelanding.data.BannerData
import com.melvovan.mobile.product.storelanding.data.StoreLandingProducts
import com.melvovan.mobile.product.storelanding.data.asStoreLandingProduct

// Conversions of a specialty-store section into store-landing data, written from their callers.

/**
 * The section's header texts, view-all link, styles and products; a product that cannot be
 * converted is left out.
 */
fun Section.convertToStoreLandingProducts(): StoreLandingProducts = StoreLandingProducts(
    label = label,
    subTitle = subtitle,
    viewAllLabel = viewAllLabel,
    viewAllUrl = viewAllUrl,
    products = products?.mapNotNull { it.asStoreLandingProduct() },
    backgroundColor = backgroundColor,
    productCellStyle = productCellStyle,
    productsDisplay = productsDisplay,
)

/** The section's html content as an html banner. */
fun Section.convertToBannerData(): BannerData = BannerData(
    html = content?.rawHtml,
    backgroundColor = backgroundColor,
)
