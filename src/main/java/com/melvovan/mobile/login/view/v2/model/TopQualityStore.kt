/*
 * Immutable holder of five optional strings: title, subtitle, action URL, and light and dark icon
 * URLs.
 */
package com.melvovan.mobile.login.view.v2.model

data class TopQualityStore(
    val actionUrl: String? = null,
    val storeIconUrl: String? = null,
    val storeIconUrlDark: String? = null,
    val subTitle: String? = null,
    val title: String? = null
)
