/*
 * Holds a quality-promise block as an immutable value.
 */
package com.melvovan.mobile.login.view.v2.model

/**
 * Every property defaults to null, so any subset may be given.
 */
data class QualityPromise(
    val actionText: String? = null,
    val actionUrl: String? = null,
    val content: String? = null,
    val drawerContent: String? = null,
    val iconDarkUrl: String? = null,
    val iconUrl: String? = null,
    val itemList: List<Item>? = null,
    val title: String? = null
)
