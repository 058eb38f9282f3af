/*
 * Bundles store reviews, top quality store and certificate badge data; each part may be null.
 */
package com.melvovan.mobile.product.home.models.data

data class HpQualityPromiseFooter(

	val storeReviews: StoreReviews? = null,

	val topQualityStore: TopQualityStore? = null,

	val certificatesBadgeUrl: CertificatesBadgeUrl? = null
)
