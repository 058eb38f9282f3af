/*
 * Holds the test tag that identifies the banner content node.
 */
package com.melvovan.mobile.product.plp.compose.views

object InGridBannerTestTags {
    const val ROOT = "plpList_inGridBanner"
}
