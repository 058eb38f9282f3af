/*
 * Describes a category with up to four levels. All fields default to null, so absent levels stay
 * null.
 */
package com.melvovan.mobile.prepay.api.response

data class PrimaryCategory(
    val categoryId: String? = null,
    val isPrimary: Boolean? = null,
    val level1Category: CategoryDetail? = null,
    val level2Category: CategoryDetail? = null,
    val level3Category: CategoryDetail? = null,
    val level4Category: CategoryDetail? = null,
)
