/*
 * Nests a LoadData intent that carries optional category data and a loading flag, which defaults
 * to true.
 */
package com.melvovan.mobile.product.storelanding.section.shopbyspecialty

import com.melvovan.mobile.product.storelanding.data.CategoryData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class SpecialtyIntent {
    data class LoadData(val data: CategoryData?, val isLoading: Boolean = true) : SectionIntent
}
