/*
 * Constant test tag strings for the filter pill carousel root and its pills.
 */
package com.melvovan.mobile.product.plp.compose.views

object FilterPillsCarouselTestTags {
    const val ROOT = "serpScreen_refinedSearchCard"
    const val PILL = "serpScreen_refinedSearchPill"
}
