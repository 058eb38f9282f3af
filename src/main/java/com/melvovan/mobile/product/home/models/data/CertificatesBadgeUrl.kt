/*
 * Holds a certificate badge URL and a dark variant, both nullable and defaulting to null.
 */
package com.melvovan.mobile.product.home.models.data

data class CertificatesBadgeUrl(

    val badgeUrl: String? = null,


    val badgeUrlDark: String? = null
)
