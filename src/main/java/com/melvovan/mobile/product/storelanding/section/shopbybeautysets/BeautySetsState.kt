/*
 * Beauty-sets section state; defaults to loading with no data, so nothing renders.
 */
package com.melvovan.mobile.product.storelanding.section.shopbybeautysets

import com.melvovan.mobile.product.storelanding.data.BeautySetsData

data class BeautySetsState(
    val data: BeautySetsData? = null,
    val isLoading: Boolean = true
)
