/*
 * Holds the specialty section's category data and a loading flag, which starts true.
 */
package com.melvovan.mobile.product.storelanding.section.shopbyspecialty

import com.melvovan.mobile.product.storelanding.data.CategoryData

data class SpecialtyState(val data: CategoryData? = null, val isLoading : Boolean = true)
