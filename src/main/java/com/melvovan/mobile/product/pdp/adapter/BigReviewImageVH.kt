/*
 * Holder for the large review image cell, created for TYPE_327_PX. It exposes the binding's root
 * and imgReviewImage as the root and image that onBindViewHolder loads into. The base adapter
 * never makes this cell clickable.
 */
package com.melvovan.mobile.product.pdp.adapter

import android.view.View
import android.widget.ImageView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.ItemReviewImageBigBinding

class BigReviewImageVH(private val binding: ItemReviewImageBigBinding) : ReviewImagesVH(binding) {
    /**
     * Returns the binding passed to the constructor, which is non-null, so root and image resolve
     * to its views.
     */
    fun getBinding() : ItemReviewImageBigBinding? {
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
