/*
 * Holds the image navigation UI state, which starts collapsed, with no data, minCount 6 and
 * loading on.
 */
package com.melvovan.mobile.product.storelanding.section.imagenav

import com.melvovan.mobile.product.storelanding.data.ImageBasedSubNavData

data class ImageNavState(
    val imageNavData: ImageBasedSubNavData? = null,
    val showMore: Boolean = false,
    val minCount: Int = 6,
    val isLoading: Boolean = true,
)
