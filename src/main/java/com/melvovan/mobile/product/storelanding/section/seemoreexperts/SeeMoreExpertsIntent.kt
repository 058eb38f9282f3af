/*
 * Defines the intent that hands experts data to the see-more-experts section.
 */
package com.melvovan.mobile.product.storelanding.section.seemoreexperts

import com.melvovan.mobile.product.storelanding.data.SeeMoreExpertsData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class SeeMoreExpertsIntent {
    /**
     * Both fields have defaults, so LoadData() carries null data and isLoading false.
     */
    data class LoadData(val expertsData: SeeMoreExpertsData? = null, val isLoading: Boolean = false): SectionIntent
}
