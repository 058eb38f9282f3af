/*
 * Bundles banners, nested canonical-path lists, an untyped discount banner and a display name;
 * every field defaults to null.
 */
package com.melvovan.mobile.content.plp.model.banner.category

import com.melvovan.mobile.content.plp.model.banner.Banners

data class PLCategoryBanner(
    val banners: Banners? = null,
    val canonicalPaths: List<List<CanonicalPath>>? = null,
    val discountBanner: Any? = null,
    val displayName: String? = null,
)
