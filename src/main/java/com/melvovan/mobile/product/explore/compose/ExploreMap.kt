/*
 * Gives each string key its own Section subclass, with ten keys mapped to ten distinct classes,
 * next to a string tag constant.
 */
package com.melvovan.mobile.product.explore.compose

import com.melvovan.mobile.product.explore.compose.sections.BlogArticleSection
import com.melvovan.mobile.product.explore.compose.sections.BrandsOfTheWeekSection
import com.melvovan.mobile.product.explore.compose.sections.MoreSavingsToLoveSection
import com.melvovan.mobile.product.explore.compose.sections.NewDealsSection
import com.melvovan.mobile.product.explore.compose.sections.PopularBrandsSection
import com.melvovan.mobile.product.explore.compose.sections.PopularCategoriesSection
import com.melvovan.mobile.product.explore.compose.sections.Section
import com.melvovan.mobile.product.explore.compose.sections.SocialPostsSection
import com.melvovan.mobile.product.explore.compose.sections.TrendingSection
import com.melvovan.mobile.product.explore.compose.sections.TrySomethingNewSection
import com.melvovan.mobile.product.explore.compose.sections.WellnessSection

const val EXPLORE_TAG = "ExploreComposePage"
/**
 * Lookups match the key exactly and are case-sensitive, and get returns null for any key that is
 * not listed. Several keys do not match their class names, for example "thematicCategory" maps to
 * WellnessSection and "trials" maps to TrySomethingNewSection, so a key cannot be worked out from
 * a class name. mapOf keeps this declaration order when the map is iterated.
 */
val SectionMap: Map<String, Class<out Section>> = mapOf(
    "featuredL2Categories" to PopularCategoriesSection::class.java,
    "featuredBrands" to PopularBrandsSection::class.java,
    "sales" to MoreSavingsToLoveSection::class.java,
    "deals" to NewDealsSection::class.java,
    "brandsOfWeek" to BrandsOfTheWeekSection::class.java,
    "trials" to TrySomethingNewSection::class.java,
    "thematicCategory" to WellnessSection::class.java,
    "socialPosts" to SocialPostsSection::class.java,
    "shopByBlog" to BlogArticleSection::class.java,
    "trendingNow" to TrendingSection::class.java
)
