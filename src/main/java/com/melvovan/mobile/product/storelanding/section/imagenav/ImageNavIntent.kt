/*
 * Defines the two intents the image navigation section accepts; both are nested under
 * ImageNavIntent but implement SectionIntent, which is what the view model receives.
 */
package com.melvovan.mobile.product.storelanding.section.imagenav

import com.melvovan.mobile.product.storelanding.data.ImageBasedSubNavData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class ImageNavIntent {
    data class LoadData(
        val imageNavData: ImageBasedSubNavData? = null,
        val showMore: Boolean = false,
        val isLoading: Boolean = false,
    ) : SectionIntent
    /**
     * showMore defaults to true, so a bare ClickShowMore() expands the section; pass false to
     * collapse it.
     */
    data class ClickShowMore(val showMore: Boolean = true) : SectionIntent
}
