package com.melvovan.mobile.product.home.views.sections.banner.data

import androidx.lifecycle.ViewModel
import com.melvovan.mobile.product.home.models.data.Item

/**
 * Keeps the home banner carousel's state across recompositions and re-renders: the banners shown,
 * whether auto-play is on, the pager position (-1 = freshly reset) and whether the next render
 * should restart the carousel.
 */
class BannerViewModel : ViewModel() {
    var currentPlayStatus: Boolean = true
    var currentPosition: Int = -1
    var isNeedRefresh: Boolean = false

    /** Whether the last list given to currentBanners equals the one before it. */
    var isDataSame: Boolean = true
        private set

    var currentBanner: List<Item>? = null
        private set

    /**
     * Setting the banners records whether they differ from the ones held before, then keeps them.
     */
    var currentBanners: List<Item>?
        get() = currentBanner
        set(value) {
            isDataSame = compareList(currentBanner, value)
            currentBanner = value
        }

    /**
     * Two banner lists are the same when they have the same items in the same order (item
     * equality); two null lists are the same, a null and a non-null list are not.
     */
    fun compareList(first: List<Item>?, second: List<Item>?): Boolean {
        if (first == null || second == null) return first == second
        if (first.size != second.size) return false
        return first.indices.all { first[it] == second[it] }
    }
}
