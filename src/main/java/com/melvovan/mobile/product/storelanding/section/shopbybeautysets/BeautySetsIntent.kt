/*
 * Declares the beauty-sets section intents: a fetch request with optional query and page params,
 * and a result carrying data plus a loading flag.
 */
package com.melvovan.mobile.product.storelanding.section.shopbybeautysets

import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.data.BeautySetsData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class BeautySetsIntent {
    data class FetchIntent(val query: String? = null, val params: StoreLandingParams? = null) : SectionIntent
    data class LoadData(val data: BeautySetsData?, val isLoading: Boolean = true) : SectionIntent
}
