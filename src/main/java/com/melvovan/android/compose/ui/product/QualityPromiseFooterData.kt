/*
 * Groups three optional footer parts, each null by default when absent.
 */
package com.melvovan.android.compose.ui.product

data class QualityPromiseFooterData(
    val googleStore: TopQualityStore? = null,
    val melvovanReviews: StoreReviews? = null,
    val certificates: CertificatesBadge? = null
)
