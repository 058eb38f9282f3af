/*
 * Holder for the small review image cell, created for TYPE_80_PX. It exposes the binding's root
 * and imgReviewImage as the root that gets the click listener and the image the URL is loaded
 * into.
 */
package com.melvovan.mobile.product.pdp.adapter

import android.view.View
import android.widget.ImageView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.ItemReviewImageSmallBinding

class SmallReviewImageVH(private val binding: ItemReviewImageSmallBinding) : ReviewImagesVH(binding) {
    /**
     * Returns the constructor's binding, which is non-null, so root and image resolve to its
     * views.
     */
    fun getBinding(): ItemReviewImageSmallBinding? {
        try {
            return binding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "Product")
            return null
        }
    }

    override val root: View?
        get() {
            try {
                return getBinding()?.root
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRoot", e, "Product")
                return null
            }
        }
    override val image: ImageView?
        get() {
            try {
                return getBinding()?.imgReviewImage
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getImage", e, "Product")
                return null
            }
        }
}
