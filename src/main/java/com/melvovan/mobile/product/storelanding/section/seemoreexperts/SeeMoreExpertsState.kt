/*
 * UI state for the see-more-experts section.
 */
package com.melvovan.mobile.product.storelanding.section.seemoreexperts

import com.melvovan.mobile.product.storelanding.data.SeeMoreExpertsData

/**
 * Starts with no data and isLoading true until a load arrives.
 */
data class SeeMoreExpertsState(
    val expertsData: SeeMoreExpertsData? = null,
    val isLoading: Boolean = true
)
