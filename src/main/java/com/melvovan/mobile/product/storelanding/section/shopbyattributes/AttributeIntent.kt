package com.melvovan.mobile.product.storelanding.section.shopbyattributes

import com.melvovan.mobile.product.storelanding.data.AttributeData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

/**
 * sealed class for all Shop by attributes page side effect events
 */
sealed class AttributeIntent {
    /**
     * side effect event for updating default shop by attributes page
     * @param[data] data to be updated to the UI, may be null
     * @param[isLoading] inform to UI that fetching is in progress.
     */
    data class LoadData(val data: AttributeData?, val isLoading: Boolean = true) : SectionIntent
}
