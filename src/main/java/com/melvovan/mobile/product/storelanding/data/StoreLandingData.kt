/*
 * Models a store landing page as a background colour, a store type name and an ordered list of
 * typed components, and provides findTitle to pull the title section out of that list.
 */
package com.melvovan.mobile.product.storelanding.data

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.storelanding.SectionType
import com.google.gson.JsonElement

/**
 * Returns the title of the first component whose type equals the Title section name. A null list
 * or no match gives null. If the first matching component has no title, the result is null even
 * when a later Title component has one.
 */
fun StoreLandingData.findTitle(): TitleData? = try{
   components?.firstOrNull {
        it.type == SectionType.Title.typeName
    }?.title
}catch (e: Exception){
    HandleExceptionUtils.handleException("findTitle", e, "Product")
    null
}

data class StoreLandingData(
    val backgroundColor: String? = null,
    val components: List<Component>? = emptyList(),
    val storeTypeName: String? = null
) {
    /**
     * Each component carries its type string plus one payload field for that type.
     * imageSubNavFiveTwo stays a raw JsonElement, and index is the only mutable field, so it can
     * be assigned after construction.
     */
    data class Component(
        val type: String = SectionType.None.toString(),
        val query: String? = null,

        val title: TitleData? = null,
        val banner: BannerData? = null,
        val topCategoryPills:CategoryData? = null,
        val topCategoryLogos:CategoryData? = null,
        val shopBySpecialtyPills: CategoryData? = null,
        val shopByAttributes: AttributeData? = null,
        val productCardWide: BeautySetsData? = null,
        val introCard: IntroduceCardData? = null,
        val trendingBrandLogos: BrandData? = null,
        val productCarousel: StoreLandingProducts? = null,
        val faq: FaqData? = null,
        val textImageVideo: TextImageVideo? = null,
        val blogsCarousel: BlogData? = null,
        val imageBasedSubNav: ImageBasedSubNavData? = null,
        val blogDisplay: BlogDisplay? = null,
        val seeMoreExperts: SeeMoreExpertsData? = null,
        val expertPicks: ExpertProductsData? = null,

        val imageSubNavFiveTwo: JsonElement? = null,
        var index: Int? = null
    )
}
