/*
 * Bundles the sticky banner UI state: a load status, the fetched banners and an error message.
 */
package com.melvovan.mobile.content.stickybanners.viewmodels

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.legacy.classes.STATUS

/**
 * Calling the constructor with no arguments gives LOADING, with no data and no error.
 */
data class StickyBannerViewData(
    val status: STATUS = STATUS.LOADING,
    val data: List<StickyBanner>? = null,
    val errorMessage: String? = null,
)
