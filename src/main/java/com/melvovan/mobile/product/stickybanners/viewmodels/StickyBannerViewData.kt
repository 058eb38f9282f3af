/*
 * Holds one sticky banner screen state: a STATUS that defaults to LOADING, plus a banner list and
 * an error message, both null unless set.
 */
package com.melvovan.mobile.product.stickybanners.viewmodels

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.legacy.classes.STATUS

data class StickyBannerViewData(
    val status: STATUS = STATUS.LOADING,
    val data: List<StickyBanner>? = null,
    val errorMessage: String? = null
)
