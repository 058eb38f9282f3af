/*
 * Models one explore section as a type, query and layout id plus nullable payload fields for the
 * different section kinds, with the thematic category kept as raw JSON and turned into a map only
 * when getWellnessMap is called.
 */
package com.melvovan.mobile.product.explore.compose.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingModel

data class ExploreComponent(
    val type: String? = null,
    val query: String? = null,
    val layoutId: String? = null,
    val featuredL2Categories: ExplorePopularCategories? = null,
    val featuredBrandsComponent: PopularBrands? = null,
    val salesComponent: MoreSavingToLove? = null,
    val deals: Deals? = null,
    val brandsOfWeek: BrandsOfWeek? = null,
    val trialsComponent: Trials? = null,
    val socialPosts: SocialPostData? = null,
    val shopByBlog: BlogArticleData? = null,
    val socialPostsDrawer: SocialPostsDrawerData? = null,
    val productsInCart: List<Int> = listOf(),
    val thematicCategoryComponent : JsonElement? = null,
    val trendingNowComponent: NewTrendingModel? = null


) {
    // Parses the thematic category JSON object into a map; null when it is absent or cannot be parsed.
    fun getWellnessMap(): Map<String, Any>? {
        // runCatching also covers asJsonObject throwing when the element is not a JSON object,
        // such as an array, so that case returns null too.
        return runCatching {
            val gson = Gson()
            // The LinkedHashMap token keeps the JSON key order, and values come back as Gson's
            // generic types, such as numbers as Double and nested objects as maps.
            gson.fromJson<Map<String, Any>>(
                thematicCategoryComponent?.asJsonObject?.toString() ?: "",
                object : TypeToken<LinkedHashMap<String, Any>>() {}.type
            )
        }.getOrElse {
            null
        }
    }
}
