/*
 * Holder for the flexible review image cell. It is created for TYPE_FLEX and for any view type
 * onCreateViewHolder does not list. It exposes the binding's root and imgReviewImage as the root
 * and image used when binding.
 */
package com.melvovan.mobile.product.pdp.adapter

import android.view.View
import android.widget.ImageView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.ItemReviewImageFlexibleBinding

class FlexReviewImageVH(private val binding: ItemReviewImageFlexibleBinding) : ReviewImagesVH(binding) {

    /**
     * Returns the constructor's binding, which is non-null, so root and image resolve to its
     * views.
     */
    fun getBinding(): ItemReviewImageFlexibleBinding? {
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
