/*
 * Content for a quality promise section, with light and dark header icons and optional cards.
 */
package com.melvovan.android.compose.ui.product

open class QualityPromiseData(
    val headerIconUrl: String,
    val headerIconUrlDark: String,
    val headerTitle: String,
    val descriptionBody: String,
    val linkText: String,
    val promiseCards: List<PromiseCard> = emptyList()
)
