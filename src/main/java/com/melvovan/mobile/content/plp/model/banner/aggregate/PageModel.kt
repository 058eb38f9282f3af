/*
 * Holds one page's display settings, metadata, sections and tracking values as a single immutable
 * value, built with named arguments or copied through the generated copy method.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

import com.melvovan.mobile.content.plp.model.banner.category.CanonicalPath

/**
 * Every property is nullable, so callers must handle null even where a default exists; omitted
 * arguments start as empty strings, zeros, an empty sections list or fresh theme objects, but six
 * properties default to null.
 */
data class PageModel(
    val backgroundColor: String? = null,
    val blogArticlesCapacity: Int? = 0,
    val canonicalPaths: List<List<CanonicalPath>>? = null,
    val componentTheme: ComponentTheme? = ComponentTheme(),
    val contentModels: String? = null,
    val hideHeader: Boolean? = false,
    val id: Int? = 0,
    val links: String? = null,
    val metaDescription: String? = "",
    val metaTitle: String? = "",
    val pageType: String? = "",
    val sections: List<Section>? = listOf(),
    val slogan: String? = "",
    val storeName: String? = "",
    val description: String? = "",
    val systemColor: SystemColor? = SystemColor(),
    val theme: String? = "",
    val thumbnail: String? = null,
    val topBannersRawHtml: String? = null,
    val trackingStoreType: Int? = 0
)
