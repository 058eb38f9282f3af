/*
 * Calls the fragment's loadDataForSelectedPage with the newly selected pager index and ignores
 * scroll offsets and scroll state changes.
 */
package com.melvovan.mobile.content.pdp.view

import androidx.viewpager.widget.ViewPager

class LoadDataPageChangeListener(
    private val fragment: ProductDetailFragmentV3RKt
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        fragment.loadDataForSelectedPage(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
