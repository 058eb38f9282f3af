/*
 * Bundles footer parts; every field is nullable, and certificatesBadgeUrl accepts any type.
 */
package com.melvovan.mobile.login.view.v2.model

data class QualityPromiseFooter(
    val certificatesBadgeUrl: Any? = null,
    val storeReviews: StoreReviews? = null,
    val topQualityStore: TopQualityStore? = null
)
