/*
 * Contract through which scroll handling queries product status and pushes UI changes: tab
 * selection, tab bar offset and fling, sticky and back-to-top visibility, section-reached
 * notifications.
 */
package com.melvovan.mobile.product.pdp.compose.component

interface PdpScrollHost {
    fun isAvailable(): Boolean

    fun isDiscontinuedOrProhibit(): Boolean

    fun isDiscontinued(): Boolean

    fun isPrimaryContentVisible(): Boolean

    fun selectTab(tab: PdpStickyTab)

    fun onReviewsSectionReached()

    fun onQnaSectionReached()

    fun setDisplayBackToTop(visible: Boolean)

    fun offsetTabBar(delta: Float)

    fun flingTabBar()

    fun setStickyVisible(visible: Boolean)

    val canShowStandaloneBackToTop: Boolean

    fun setStandaloneBackToTopVisible(visible: Boolean)
}
