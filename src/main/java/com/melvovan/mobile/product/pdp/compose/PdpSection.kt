/*
 * Lists the page sections that visibleSections chooses from for display.
 */
package com.melvovan.mobile.product.pdp.compose

enum class PdpSection {
    OVERVIEW,
    DETAIL,
    QNA,
    REVIEW
}
