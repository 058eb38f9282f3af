/*
 * Bundles three optional gallery lists (image previews, image360 strings and video models), each
 * null unless passed.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.mobile.content.pdp.model.data.ProductVideoModelKt
import com.melvovan.mobile.content.pdp.view.ImagePreviewHelper

data class ProductGalleryState(
    val imageList: List<ImagePreviewHelper>? = null,
    val image360List: List<String>? = null,
    val videoList: List<ProductVideoModelKt>? = null
)
