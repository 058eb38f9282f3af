/*
 * Holds the test tag strings for the waterfall grid and its items.
 */
package com.melvovan.mobile.product.pdp.compose

object InspiredByYourBrowsingWaterfallTestTags {
    const val GRID: String = "pdpInspiredByYourBrowsingWaterfall_grid"
    const val ITEM: String = "pdpInspiredByYourBrowsingWaterfall_item"
}
