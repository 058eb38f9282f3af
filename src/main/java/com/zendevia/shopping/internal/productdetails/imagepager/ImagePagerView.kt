/*
 * Wraps an inflated image pager and lets callers jump it to a given item index.
 */
package com.zendevia.shopping.internal.productdetails.imagepager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.shopping.databinding.FwShoppingImagePagerViewBinding

internal class ImagePagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FwShoppingImagePagerViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The index goes straight to rvImagePager's currentItem, with no range check here.
     */
    fun setCurrentPosition(position: Int) {
        binding.rvImagePager.currentItem = position
    }

    companion object {
        /**
         * The first item, as a starting index.
         */
        const val defaultPosition = 0
    }
}
