/*
 * Immutable model of a quality-promise section whose fields all default to null, holding a nested
 * list of QualityPromiseItem rows.
 */
package com.melvovan.mobile.product.home.models.data

data class QualityPromise(
    val title: String? = null,
    val content: String? = null,
    val actionText: String? = null,
    val iconUrl: String? = null,
    val iconDarkUrl: String? = null,
    val itemList: List<QualityPromiseItem>? = null,
    val drawerContent: String? = null
) {
}
