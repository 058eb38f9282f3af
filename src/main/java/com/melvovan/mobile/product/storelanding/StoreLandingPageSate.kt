/*
 * Immutable UI state for the store landing page, starting empty and in Loading.
 */
package com.melvovan.mobile.product.storelanding

import com.melvovan.mobile.product.storelanding.section.PageSection

data class StoreLandingPageSate(
    val sections: List<PageSection> = emptyList(),
    val viewState: ViewState = ViewState.Loading,
    val storeTypeName: String? = null
)
