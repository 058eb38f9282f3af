package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

/**
 * Where the product-card highlight is rendered.
 */
enum class RfyHighlightPlacement { TopTag, InsideCallout }
