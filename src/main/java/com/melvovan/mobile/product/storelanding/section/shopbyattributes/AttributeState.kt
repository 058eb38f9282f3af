package com.melvovan.mobile.product.storelanding.section.shopbyattributes

import com.melvovan.mobile.product.storelanding.data.AttributeData

/**
 * attribute data model holder
 * @param[data] attribute data
 * @param[isLoading] loading state of the screen
 */
data class AttributeState(
    val data: AttributeData? = null,
    val isLoading: Boolean = true
)
