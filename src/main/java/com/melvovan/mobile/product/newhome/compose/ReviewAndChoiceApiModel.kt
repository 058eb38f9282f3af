package com.melvovan.mobile.product.newhome.compose

/**
 * A home section whose display follows the scroll position: ComposeHomePage sets showSection while
 * the section is in the visible items (list positions 4 to 7) and at least 70px of it, counted from
 * sectionOffsetTop, lie above the bottom of the screen.
 */
interface ReviewAndChoiceApiModel {
    var showSection: Boolean

    /**
     * The section's top edge on screen, in pixels.
     */
    val sectionOffsetTop: Int
}
